// Stand-in of the host (Minecraft 1.20.1): a world. A flat world (stone below y=64, air above) whose changed block
// states, block entities and entities are held here; the server side prints what is seen and heard.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import standin.Log;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Registry<Level>> DIMENSION = ResourceKey.m_135788_(new ResourceLocation("minecraft", "dimension"));
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("minecraft", "overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("minecraft", "the_nether"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("minecraft", "the_end"));
	/** Height of the flat world's ground: blocks below are stone. */
	public static final int GROUND = 64;

	public final boolean f_46443_;
	/** The world's random, with a fixed seed so runs repeat (the same on both sides). */
	public final RandomSource f_46441_ = RandomSource.m_216335_(0L);
	private final ResourceKey<Level> dimension;
	private final RegistryAccess registryAccess;
	private final DamageSources damageSources;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	private long gameTime;
	private long dayTime;

	private record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	protected Level(boolean clientSide, ResourceKey<Level> dimension, RegistryAccess registryAccess) {
		this.f_46443_ = clientSide;
		this.dimension = dimension;
		this.registryAccess = registryAccess;
		this.damageSources = new DamageSources(registryAccess);
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	public DamageSources m_269111_() {
		return damageSources;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	@Nullable
	@Override
	public MinecraftServer m_7654_() {
		// Always null here; in the game a server-side level returns its server.
		return null;
	}

	@Override
	public Difficulty m_46791_() {
		// Fixed here; the game reads the world's difficulty setting.
		return Difficulty.NORMAL;
	}

	public long m_46467_() {
		return gameTime;
	}

	public long m_46468_() {
		return dayTime;
	}

	public boolean m_46461_() {
		return !m_46462_();
	}

	public boolean m_46462_() {
		long t = dayTime % 24000L;
		return t >= 13000L && t < 23000L;
	}

	public boolean m_46471_() {
		// Never raining here, unlike the game's weather.
		return false;
	}

	public boolean m_46470_() {
		// Never thundering here, unlike the game's weather.
		return false;
	}

	// ---- blocks ----

	/** The block a flat world has at this height when nothing was set there. */
	public static BlockState groundState(BlockPos pos) {
		return pos.m_123342_() < GROUND ? Blocks.f_50069_.m_49966_() : Blocks.f_50016_.m_49966_();
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState s = blocks.get(pos);
		return s != null ? s : groundState(pos);
	}

	@Override
	public boolean m_45527_(BlockPos pos) {
		if (pos.m_123342_() < GROUND - 1)
			return false;
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
			BlockPos p = e.getKey();
			if (p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_() && p.m_123342_() > pos.m_123342_() && !e.getValue().m_60795_())
				return false;
		}
		return true;
	}

	@Nullable
	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		BlockEntity be = blockEntities.get(pos);
		if (be != null && be.m_58901_()) {
			// a block entity marked removed is forgotten, as the game's chunk does
			blockEntities.remove(pos);
			return null;
		}
		return be;
	}

	/** Stand-in: all block entities of this level. */
	public List<BlockEntity> blockEntities() {
		return new ArrayList<>(blockEntities.values());
	}

	public void m_151523_(BlockEntity blockEntity) {
		BlockPos pos = blockEntity.m_58899_();
		BlockEntity old = blockEntities.put(pos, blockEntity);
		if (old != null && old != blockEntity)
			old.m_7651_();
		blockEntity.m_142339_(this);
		blockEntity.m_6339_();
		blockEntity.onLoad();
	}

	public void m_46747_(BlockPos pos) {
		BlockEntity be = blockEntities.remove(pos);
		if (be != null)
			be.m_7651_();
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// The game's setBlock checks the build height, updates the shapes of neighbouring blocks
		// and uses flags other than 1 and 2; none of that happens here.
		pos = pos.m_7949_();
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		putState(pos, state);
		Block block = state.m_60734_();
		if (!f_46443_) {
			old.m_60734_().m_6810_(old, this, pos, state, false);
			Log.print("block", pos + " " + state);
		} else if (old.m_155947_() && !state.m_60713_(old.m_60734_())) {
			m_46747_(pos);
		}
		if (state.m_155947_()) {
			BlockEntity be = m_7702_(pos);
			if (be == null) {
				BlockEntity created = ((EntityBlock) block).m_142194_(pos, state);
				if (created != null)
					m_151523_(created);
			} else {
				be.m_155250_(state);
			}
		}
		if (!f_46443_) {
			if (!state.m_60713_(old.m_60734_()))
				block.m_6807_(state, this, pos, old, false);
			if ((flags & 2) != 0) {
				BlockPos at = pos;
				toClient(client -> client.m_7731_(at, state, flags));
			}
			if ((flags & 1) != 0)
				m_46672_(pos, block);
		}
		return true;
	}

	private void putState(BlockPos pos, BlockState state) {
		if (state == groundState(pos))
			blocks.remove(pos);
		else
			blocks.put(pos, state);
	}

	/** Sends work to the client's copy of this level, as the game's packets do (ServerLevel overrides; no client here). */
	protected void toClient(java.util.function.Consumer<Level> work) {
	}

	@Override
	public boolean m_7471_(BlockPos pos, boolean isMoving) {
		// Always air here, and isMoving is ignored; the game puts back the fluid at the position,
		// such as water.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean dropBlock) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		if (dropBlock && !f_46443_)
			Block.m_49892_(state, this, pos, m_7702_(pos));
		// Air again here; the game keeps the position's fluid and also plays the block's break
		// particles and sound.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public void m_46672_(BlockPos pos, Block from) {
		// Neighbours are told in Direction order (down, up, north, south, west, east); the game
		// goes west, east, down, up, north, south.
		for (Direction d : Direction.values()) {
			BlockPos n = pos.m_121945_(d);
			BlockState s = m_8055_(n);
			s.m_60734_().m_6861_(s, this, n, from, pos, false);
		}
	}

	public void m_46717_(BlockPos pos, Block from) {
		// Here this updates all six neighbours; the game only notifies neighbours on the four
		// horizontal sides and, through solid blocks, one further, which is how comparators hear
		// of changes.
		m_46672_(pos, from);
	}

	public boolean m_276867_(BlockPos pos) {
		// No position ever has a redstone signal here; the game checks the power coming from all
		// six sides.
		return false;
	}

	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		if (f_46443_)
			return;
		BlockEntity be = m_7702_(pos);
		if (be != null && be.m_58483_() instanceof net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket p)
			toClient(client -> {
				BlockEntity clientBe = client.m_7702_(pos);
				if (clientBe != null)
					clientBe.onDataPacket(null, p);
			});
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		// A tick that is already pending for the same position and block is added again; the game
		// ignores such duplicates.
		scheduledTicks.add(new ScheduledTick(pos.m_7949_(), block, gameTime + delay));
	}

	public BlockHitResult m_45547_(ClipContext context) {
		return context.clip(this);
	}

	// ---- entities ----

	/** Stand-in: the entities in this level. */
	public List<Entity> entities() {
		return entities;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		if (entities.contains(entity))
			return false;
		entities.add(entity);
		if (!f_46443_ && !(entity instanceof Player))
			Log.print("spawn", entity.describe());
		return true;
	}

	@Nullable
	public Entity m_6815_(int id) {
		for (Entity e : entities)
			if (e.m_19879_() == id)
				return e;
		return null;
	}

	@Override
	public List<Entity> m_45933_(@Nullable Entity except, AABB box) {
		List<Entity> out = new ArrayList<>();
		for (Entity e : entities)
			if (e != except && !e.m_213877_() && e.m_20191_().m_82381_(box))
				out.add(e);
		return out;
	}

	@Override
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6443_(type, box, e -> true);
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				out.add(type.cast(e));
		return out;
	}

	@Override
	public List<? extends Player> m_6907_() {
		List<Player> out = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof Player p && !p.m_213877_())
				out.add(p);
		return out;
	}

	@Nullable
	@Override
	public Player m_45924_(double x, double y, double z, double maxDistance, boolean creativePlayers) {
		Player best = null;
		double bestDist = -1.0;
		// The creativePlayers flag is ignored and spectators count here; the game skips
		// spectators, and creative players too when the flag is set.
		for (Player p : m_6907_()) {
			double d = p.m_20275_(x, y, z);
			if ((maxDistance < 0.0 || d < maxDistance * maxDistance) && (bestDist == -1.0 || d < bestDist)) {
				bestDist = d;
				best = p;
			}
		}
		return best;
	}

	// ---- sounds and particles ----

	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}

	/**
	 * On the server every player but the given one hears it (that player's client plays it itself); on the client only
	 * a sound made by the local player plays.
	 */
	public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		boolean heard = f_46443_ ? player != null : m_6907_().stream().anyMatch(p -> p != player);
		if (heard)
			printSound(x, y, z, sound, source, volume, pitch);
	}

	/** Plays on the client only (the server does nothing). */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (f_46443_)
			printSound(x, y, z, sound, source, volume, pitch);
	}

	private void printSound(double x, double y, double z, @Nullable SoundEvent sound, SoundSource source, float volume, float pitch) {
		Log.print("sound", String.format(Locale.ROOT, "%s %s at %.2f %.2f %.2f volume %.2f pitch %.2f", sound == null ? "null" : sound.m_11660_(),
				source.m_12676_(), x, y, z, volume, pitch));
	}

	/** A particle seen on the client; the server does nothing (ClientLevel overrides). */
	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
	}

	// ---- explosions ----

	public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
		return m_255391_(source, x, y, z, radius, false, interaction);
	}

	public Explosion m_255391_(@Nullable Entity source, double x, double y, double z, float radius, boolean fire, Level.ExplosionInteraction interaction) {
		// Every block-affecting interaction becomes DESTROY; the game chooses by game rules (mob
		// griefing and the explosion drop-decay rules), so it can also keep blocks or use
		// DESTROY_WITH_DECAY.
		Explosion.BlockInteraction blocks = switch (interaction) {
			case NONE -> Explosion.BlockInteraction.KEEP;
			case BLOCK, MOB, TNT -> Explosion.BlockInteraction.DESTROY;
		};
		Explosion explosion = new Explosion(this, source, x, y, z, radius, fire, blocks);
		explosion.m_46061_();
		explosion.m_46075_(true);
		return explosion;
	}

	// ---- ticking ----

	/** One game tick: scheduled block ticks, entities (not players), block entities with tickers; removed entities leave the level. */
	public void tick() {
		gameTime++;
		dayTime++;
		if (!f_46443_) {
			runScheduledTicks();
			runRandomTicks();
		}
		for (Entity e : new ArrayList<>(entities)) {
			// players are ticked by their connection (the host), not by the level
			if (!e.m_213877_() && !(e instanceof Player))
				e.m_8119_();
		}
		for (Iterator<Entity> it = entities.iterator(); it.hasNext();) {
			Entity e = it.next();
			if (e.m_213877_())
				it.remove();
		}
		for (BlockEntity be : new ArrayList<>(blockEntities.values()))
			tickBlockEntity(be);
		if (f_46443_)
			for (Player p : m_6907_())
				animateTick(p.m_20183_());
	}

	/** The client's display ticks around the player, as the game samples them: 667 random blocks within 16 and 32. */
	private void animateTick(BlockPos center) {
		for (int i = 0; i < 667; i++) {
			animateTickAt(center, 16);
			animateTickAt(center, 32);
		}
	}

	private void animateTickAt(BlockPos center, int range) {
		int x = center.m_123341_() + f_46441_.m_188503_(range) - f_46441_.m_188503_(range);
		int y = center.m_123342_() + f_46441_.m_188503_(range) - f_46441_.m_188503_(range);
		int z = center.m_123343_() + f_46441_.m_188503_(range) - f_46441_.m_188503_(range);
		BlockPos pos = new BlockPos(x, y, z);
		BlockState state = blocks.get(pos);
		if (state != null)
			state.m_60734_().m_214162_(state, this, pos, f_46441_);
	}

	private void runScheduledTicks() {
		List<ScheduledTick> due = new ArrayList<>();
		for (Iterator<ScheduledTick> it = scheduledTicks.iterator(); it.hasNext();) {
			ScheduledTick t = it.next();
			if (t.due() <= gameTime) {
				due.add(t);
				it.remove();
			}
		}
		for (ScheduledTick t : due) {
			BlockState state = m_8055_(t.pos());
			if (state.m_60713_(t.block()) && this instanceof net.minecraft.server.level.ServerLevel server)
				t.block().m_213897_(state, server, t.pos(), f_46441_);
		}
	}

	/** Random block ticks at the game's default rate: each block that ticks randomly gets 3 chances in 4096 per tick. */
	private void runRandomTicks() {
		if (!(this instanceof net.minecraft.server.level.ServerLevel server))
			return;
		for (Map.Entry<BlockPos, BlockState> e : new ArrayList<>(blocks.entrySet())) {
			BlockState state = e.getValue();
			if (state.m_60734_().m_6724_(state) && f_46441_.m_188503_(4096) < 3)
				state.m_60734_().m_213898_(state, server, e.getKey(), f_46441_);
		}
	}

	@SuppressWarnings("unchecked")
	private <T extends BlockEntity> void tickBlockEntity(T be) {
		if (be.m_58901_())
			return;
		BlockState state = be.m_58900_();
		if (state.m_60734_() instanceof EntityBlock eb) {
			BlockEntityTicker<T> ticker = eb.m_142354_(this, state, (net.minecraft.world.level.block.entity.BlockEntityType<T>) be.m_58903_());
			if (ticker != null)
				ticker.m_155252_(this, be.m_58899_(), state, be);
		}
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
