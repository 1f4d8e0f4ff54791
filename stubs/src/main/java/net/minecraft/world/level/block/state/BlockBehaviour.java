// Stand-in of the host (Minecraft 1.20.1): what a block does (overridden by blocks) and its properties.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.List;
import java.util.function.ToIntFunction;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
	protected final BlockBehaviour.Properties f_60439_;
	protected final boolean f_60443_;
	protected final SoundType f_60446_;

	public BlockBehaviour(BlockBehaviour.Properties properties) {
		this.f_60439_ = properties;
		this.f_60443_ = properties.hasCollision;
		this.f_60446_ = properties.soundType;
	}

	/** Stand-in: the properties this block was made with. */
	public BlockBehaviour.Properties properties() {
		return f_60439_;
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public void m_6256_(BlockState state, Level level, BlockPos pos, Player player) {
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.m_83144_();
	}

	public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return f_60443_ ? state.m_60808_(level, pos) : Shapes.m_83040_();
	}

	public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return m_5939_(state, level, pos, context);
	}

	public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
		return state.m_60808_(level, pos);
	}

	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}

	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		if (state.m_155947_() && !state.m_60713_(newState.m_60734_()))
			level.m_46747_(pos);
	}

	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
	}

	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		m_213897_(state, level, pos, random);
	}

	public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighbor, BlockPos fromPos, boolean movedByPiston) {
	}

	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return state;
	}

	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		return true;
	}

	/** getDrops: the game rolls the block's loot table; the stand-in has none, so nothing unless a block overrides this. */
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
		return Collections.emptyList();
	}

	public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) {
		return false;
	}

	public boolean m_7278_(BlockState state) {
		return false;
	}

	public int m_6782_(BlockState state, Level level, BlockPos pos) {
		return 0;
	}

	public boolean m_7899_(BlockState state) {
		return false;
	}

	public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
		return 0;
	}

	@Nullable
	public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) {
		return null;
	}

	/**
	 * Decided by canOcclude alone here; the game lets skylight through when the shape is not a
	 * full block and the fluid state is empty.
	 */
	public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
		return !state.m_60815_();
	}

	/**
	 * The game gives the level's maximum light for solid-render blocks instead of the fixed 15 and
	 * canOcclude. With m_7420_ above, a block that cannot occlude gets 0, so 1 comes only from an
	 * override of m_7420_.
	 */
	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
		return state.m_60815_() ? 15 : m_7420_(state, level, pos) ? 0 : 1;
	}

	public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
	}

	public BlockState m_6843_(BlockState state, Rotation rotation) {
		return state;
	}

	public BlockState m_6943_(BlockState state, Mirror mirror) {
		return state;
	}

	public FluidState m_5888_(BlockState state) {
		return FluidState.EMPTY;
	}

	/**
	 * Water paths are never allowed here, while the game asks whether the fluid at the position is
	 * water. Land and air compare the collision shape with Shapes.m_83144_() by reference, so an
	 * equal full cube built another way still counts as pathfindable; the game tests for a
	 * full-block collision shape.
	 */
	public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
		return type != PathComputationType.WATER && state.m_60812_(level, pos) != Shapes.m_83144_();
	}

	public boolean m_6864_(BlockState state, BlockPlaceContext context) {
		return state.m_247087_() && (context.m_43722_().m_41619_() || context.m_43722_().m_41720_() != state.m_60734_().m_5456_());
	}

	public void m_5581_(Level level, BlockState state, BlockHitResult hit, Projectile projectile) {
	}

	public boolean m_6104_(BlockState state, BlockState adjacent, Direction direction) {
		return false;
	}

	public boolean m_6724_(BlockState state) {
		return f_60439_.isRandomlyTicking;
	}

	public interface StatePredicate {
		boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
	}

	public interface StateArgumentPredicate<A> {
		boolean m_61030_(BlockState state, BlockGetter level, BlockPos pos, A argument);
	}

	public enum OffsetType {
		NONE, XZ, XYZ
	}

	public static class Properties {
		public boolean hasCollision = true;
		public boolean canOcclude = true;
		public boolean isAir;
		public boolean isRandomlyTicking;
		public boolean requiresCorrectToolForDrops;
		public boolean dynamicShape;
		public boolean noLootTable;
		public boolean replaceable;
		public float destroyTime;
		public float explosionResistance;
		public float friction = 0.6F;
		public float speedFactor = 1.0F;
		public float jumpFactor = 1.0F;
		public SoundType soundType = SoundType.f_56742_;
		public ToIntFunction<BlockState> lightEmission = s -> 0;
		public NoteBlockInstrument instrument = NoteBlockInstrument.HARP;
		public PushReaction pushReaction = PushReaction.NORMAL;
		public BlockBehaviour.OffsetType offsetType = BlockBehaviour.OffsetType.NONE;

		private Properties() {
		}

		public static BlockBehaviour.Properties m_284310_() {
			return new BlockBehaviour.Properties();
		}

		public static BlockBehaviour.Properties m_60926_(BlockBehaviour block) {
			BlockBehaviour.Properties from = block.f_60439_;
			BlockBehaviour.Properties p = new BlockBehaviour.Properties();
			p.hasCollision = from.hasCollision;
			p.canOcclude = from.canOcclude;
			p.isAir = from.isAir;
			p.isRandomlyTicking = from.isRandomlyTicking;
			p.requiresCorrectToolForDrops = from.requiresCorrectToolForDrops;
			p.dynamicShape = from.dynamicShape;
			p.noLootTable = from.noLootTable;
			p.replaceable = from.replaceable;
			p.destroyTime = from.destroyTime;
			p.explosionResistance = from.explosionResistance;
			p.friction = from.friction;
			p.speedFactor = from.speedFactor;
			p.jumpFactor = from.jumpFactor;
			p.soundType = from.soundType;
			p.lightEmission = from.lightEmission;
			p.instrument = from.instrument;
			p.pushReaction = from.pushReaction;
			p.offsetType = from.offsetType;
			return p;
		}

		public BlockBehaviour.Properties m_60918_(SoundType sound) {
			this.soundType = sound;
			return this;
		}

		public BlockBehaviour.Properties m_60913_(float destroyTime, float explosionResistance) {
			return m_155954_(destroyTime).m_155956_(explosionResistance);
		}

		public BlockBehaviour.Properties m_60978_(float strength) {
			return m_60913_(strength, strength);
		}

		public BlockBehaviour.Properties m_155954_(float destroyTime) {
			this.destroyTime = destroyTime;
			return this;
		}

		public BlockBehaviour.Properties m_155956_(float explosionResistance) {
			this.explosionResistance = Math.max(0.0F, explosionResistance);
			return this;
		}

		public BlockBehaviour.Properties m_60966_() {
			return m_60978_(0.0F);
		}

		public BlockBehaviour.Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
			this.lightEmission = lightEmission;
			return this;
		}

		public BlockBehaviour.Properties m_60955_() {
			this.canOcclude = false;
			return this;
		}

		public BlockBehaviour.Properties m_60910_() {
			this.hasCollision = false;
			this.canOcclude = false;
			return this;
		}

		public BlockBehaviour.Properties m_60999_() {
			this.requiresCorrectToolForDrops = true;
			return this;
		}

		public BlockBehaviour.Properties m_60977_() {
			this.isRandomlyTicking = true;
			return this;
		}

		public BlockBehaviour.Properties m_60911_(float friction) {
			this.friction = friction;
			return this;
		}

		public BlockBehaviour.Properties m_60956_(float speedFactor) {
			this.speedFactor = speedFactor;
			return this;
		}

		public BlockBehaviour.Properties m_60967_(float jumpFactor) {
			this.jumpFactor = jumpFactor;
			return this;
		}

		public BlockBehaviour.Properties m_60988_() {
			this.dynamicShape = true;
			return this;
		}

		public BlockBehaviour.Properties m_222994_() {
			this.noLootTable = true;
			return this;
		}

		public BlockBehaviour.Properties m_222979_(BlockBehaviour.OffsetType offsetType) {
			this.offsetType = offsetType;
			return this;
		}

		/**
		 * This and the next five setters drop their predicate here, so spawn, redstone-conductor,
		 * suffocation, view-blocking, post-process and emissive tests are never changed; the game
		 * stores each one.
		 */
		public BlockBehaviour.Properties m_60922_(BlockBehaviour.StateArgumentPredicate<EntityType<?>> isValidSpawn) {
			return this;
		}

		public BlockBehaviour.Properties m_60924_(BlockBehaviour.StatePredicate isRedstoneConductor) {
			return this;
		}

		public BlockBehaviour.Properties m_60960_(BlockBehaviour.StatePredicate isSuffocating) {
			return this;
		}

		public BlockBehaviour.Properties m_60971_(BlockBehaviour.StatePredicate isViewBlocking) {
			return this;
		}

		public BlockBehaviour.Properties m_60982_(BlockBehaviour.StatePredicate hasPostProcess) {
			return this;
		}

		public BlockBehaviour.Properties m_60991_(BlockBehaviour.StatePredicate emissiveRendering) {
			return this;
		}

		public BlockBehaviour.Properties m_280658_(NoteBlockInstrument instrument) {
			this.instrument = instrument;
			return this;
		}

		public BlockBehaviour.Properties m_278166_(PushReaction pushReaction) {
			this.pushReaction = pushReaction;
			return this;
		}

		public BlockBehaviour.Properties m_280606_() {
			this.replaceable = true;
			return this;
		}

		/** Stand-in: marks the block as air (vanilla air blocks). */
		public BlockBehaviour.Properties air() {
			this.isAir = true;
			return this;
		}
	}
}
