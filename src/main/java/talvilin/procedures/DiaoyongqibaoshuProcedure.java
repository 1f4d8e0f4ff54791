/*
 * Casts an area blast for an entity. It starts the "shifa1" animation first, then checks the
 * player-variables capability and needs at least 50 mana and more than 50 knowledge. When both
 * hold, it marches from the entity's position along its look vector until a block passes the state
 * check, and only then spends 50 mana, shows particles and sounds, and damages nearby entities.
 * With too little knowledge one of three random messages is shown and nothing is spent, and with
 * too little mana a single message is shown. Every capability read falls back to a fresh
 * PlayerVariables when the capability is absent.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.init.ElegantSpellsModParticleTypes;
import talvilin.network.ElegantSpellsModVariables;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class DiaoyongqibaoshuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean blocking = false;
		double dx = 0;
		double dy = 0;
		double dz = 0;
		double GX = 0;
		double GY = 0;
		double GZ = 0;
		double ran = 0;
		double suiji = 0;
		double px = 0;
		double py = 0;
		double pz = 0;
		double ymax = 0;
		// The animation starts before any mana or knowledge check, so it plays even when the cast
		// ends in a message or finds no block.
		if (world.m_5776_()) {
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "shifa1", true);
		}
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _server) {
			List<Connection> _cs = _server.m_7654_().m_129919_().m_184193_();
			// The connection list is locked while it is iterated. The message goes to each
			// connection passing both checks and carries the caster's entity id, so receivers know
			// whom to animate.
			synchronized (_cs) {
				for (Connection c : _cs) {
					if (!c.m_129537_() && c.m_129536_()) {
						(ElegantSpellsMod.PACKET_HANDLER).sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("shifa1"), entity.m_19879_(), true), c, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// Exactly 50 mana is enough; 49.9 falls through to the message at the end.
		if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 50) {
			// Knowledge of 50 or less stops the cast here with a message and no mana cost.
			if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge <= 50) {
				// Mth.nextInt is inclusive at both ends, so ran is 1, 2 or 3 and exactly one of
				// the message branches runs.
				ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				if (ran == 1) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u4F60\u7684\u5B66\u8BC6\u53EF\u80FD\u6709\u4E9B\u62D9\u52A3\u2026\u2026"), true);
				} else if (ran == 2) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u54E6\u543C\u543C\u2026\u2026\u8FD8\u662F\u5F97\u7EE7\u7EED\u5B66\u4E60\u5462\uFF01"), true);
				} else if (ran == 3) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u6700\u597D\u662F\u5B66\u4E60\u70B9\u4EC0\u4E48\u4E1C\u897F\u2026\u2026"), true);
				}
			} else {
				dx = entity.m_20154_().f_82479_ * (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt * 10;
				dy = entity.m_20154_().f_82480_ * (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt * 10;
				dz = entity.m_20154_().f_82481_ * (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt * 10;
				GX = entity.m_20185_() + dx;
				GY = entity.m_20186_() + dy;
				GZ = entity.m_20189_() + dz;
				// The march starts at the entity's own position, so a qualifying block there ends
				// the search at once.
				px = entity.m_20185_();
				py = entity.m_20186_();
				pz = entity.m_20189_();
				ymax = 10;
				// step along the look direction until a solid block is reached
				for (int index0 = 0; index0 < 100; index0++) {
					// BlockPos.containing floors each coordinate, so (2.7, 64.0, -0.3) tests block
					// (2, 64, -1).
					if (world.m_8055_(BlockPos.m_274561_(px, py, pz)).m_60815_()) {
						blocking = true;
						break;
					}
					// Each step adds the unit-length look vector, so the search reaches about 100
					// blocks before the loop gives up.
					px = px + entity.m_20154_().f_82479_;
					py = py + entity.m_20154_().f_82480_;
					pz = pz + entity.m_20154_().f_82481_;
				}
				// If no block qualified within 100 steps, the whole effect, mana cost included, is
				// skipped.
				if (blocking) {
					{
						// Mana is set to the current value minus 50 and then synced, so 120
						// becomes 70; if the capability is missing, nothing is written.
						double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 50;
						entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.elegantmna = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The two single particles sit 2 above the hit point, while each of the four
					// bursts below spawns 20 particles spread by 1 on every axis around it.
					world.m_7106_(ElegantSpellsModParticleTypes.QIBAOLIZI.get(), px, py + 2, pz, 0, 0, 0);
					world.m_7106_(ElegantSpellsModParticleTypes.SHANSHUO.get(), px, py + 2, pz, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get(), px, py, pz, 20, 1, 1, 1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get(), px, py, pz, 20, 1, 1, 1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get(), px, py, pz, 20, 1, 1, 1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get(), px, py, pz, 20, 1, 1, 1, 0.1);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// This sound plays at the hit point, while the next one plays at the
							// cast coordinates x, y, z; each gets a random pitch between 0.8 and
							// 1.4.
							_level.m_5594_(null, BlockPos.m_274561_(px, py, pz),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.4));
						} else {
							_level.m_7785_(px, py, pz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.4), false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.4));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.4), false);
						}
					}
					// The corners are given max-first, but AABB orders them, giving an 8-block
					// cube centred on the hit point. The caster itself is excluded from the
					// search.
					for (Entity entityiterator : world.m_45933_(entity, new AABB(px + 4, py + 4, pz + 4, px - 4, py - 4, pz - 4))) {
						// Each entity found takes 10 times eleganthurt, so eleganthurt 3 deals 30,
						// using a damage type looked up by key in the damage-type registry.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
								.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("talvilin:elegan_thurt")))), (float) (10 * (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt));
					}
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u9B54\u529B\u4E0D\u591F\u554A\u2026\u2026\u5C0F\u9EBB\u74DC"), true);
		}
	}
}
