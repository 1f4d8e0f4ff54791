/*
 * Casts a general-purpose spell for a player after checking two capability stats. If knowledge is
 * 20 or below, one of three fixed messages is chosen at random and nothing else happens.
 * Otherwise, if mana is 30 or below, a single fixed message is shown. Otherwise the "shifa0" cast
 * animation starts, played locally on the client and sent by packet from the server, and eight
 * ticks later the projectile is fired and 30 mana is spent. Stats are read fresh from the
 * capability at each use, so the delayed work sees mana as it stands when it runs.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.entity.TongyongmofaEntity;
import talvilin.init.ElegantSpellsModEntities;
import talvilin.network.ElegantSpellsModVariables;

import java.util.Iterator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class DiaoyongtongyongDanProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double rand = 0;
		// Knowledge is tested before mana, so a player low on both is only told about knowledge.
		if (((ElegantSpellsModVariables.PlayerVariables) entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge <= 20) {
			// Picks an integer from 1 to 3 inclusive, so exactly one of the three branches below
			// runs; rand being a double only matters for the equality tests.
			rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (rand == 1) {
				// Each of these messages is sent only when the player's level is not client side,
				// and passes true, while the mana message below passes false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u4F60\u7684\u5B66\u8BC6\u53EF\u80FD\u6709\u4E9B\u62D9\u52A3\u2026\u2026"), true);
			} else if (rand == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u54E6\u543C\u543C\u2026\u2026\u8FD8\u662F\u5F97\u7EE7\u7EED\u5B66\u4E60\u5462\uFF01"), true);
			} else if (rand == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u6700\u597D\u662F\u5B66\u4E60\u70B9\u4EC0\u4E48\u4E1C\u897F\u2026\u2026"), true);
			}
		} else if (((ElegantSpellsModVariables.PlayerVariables) entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna <= 30) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u4F60\u7684\u9B54\u529B\u4E0D\u591F\u5440\uFF0C\u5C0F\u9EBB\u74DC\u2026\u2026"), (false));
		} else {
			if (world.m_5776_()) {
				// Precondition: on the client side the entity must be a Player, or this cast
				// throws.
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "shifa0", true);
			}
			// send the animation to every connected client
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				// The loop holds the connection list's monitor for its whole length, so other code
				// that locks the same list waits until every packet is queued.
				List<net.minecraft.network.Connection> _players = _level.m_7654_().m_129919_().m_184193_();
				synchronized (_players) {
					Iterator<net.minecraft.network.Connection> _it = _players.iterator();
					while (_it.hasNext()) {
						net.minecraft.network.Connection _con = _it.next();
						// Only connections passing both state checks get the packet, which carries
						// the animation name and the caster's entity id so each client can find
						// the entity.
						if (!_con.m_129537_() && _con.m_129536_())
							ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("shifa0"),
									entity.m_19879_(), true), _con, net.minecraftforge.network.NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// The sound, projectile and mana cost all wait 8 ticks after the cast animation
			// starts, and run only if mana is still above 30 then.
			ElegantSpellsMod.queueServerWork(8, () -> {
				// Example: mana is 45 at cast time but has dropped to 25 by the time this runs, so
				// it returns here with no sound, no projectile and no cost.
				if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna <= 30)
					return;
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// On the server the sound plays at the cast position with no excluded
						// player; the client branch plays it only locally.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.NEUTRAL,
								1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level) {
					// The anonymous helper builds the projectile, sets the caster as its owner,
					// applies the base damage and knockback, makes it silent and gives it pierce
					// level 10.
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
							AbstractArrow entityToSpawn = new TongyongmofaEntity((EntityType<TongyongmofaEntity>) ElegantSpellsModEntities.TONGYONGMOFA.get(),
									level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							entityToSpawn.m_36767_(piercing);
							return entityToSpawn;
						}
					}.getArrow(_level, entity,
							(float) (5 + ((ElegantSpellsModVariables.PlayerVariables) entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt),
							1, (byte) 10);
					// The projectile appears 1.4 blocks above the caster's feet and is launched
					// along the look direction at speed 3 with zero inaccuracy.
					_entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20186_() + 1.4, entity.m_20189_());
					_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 3, 0);
					_level.m_7967_(_entityToSpawn);
				}
				{
					// Mana is read again instead of reusing the check above, then reduced by 30;
					// for example, 45 becomes 15. Because the check rejects 30 or less, the result
					// stays above zero whenever this line is reached.
					double _setval = (double) ((ElegantSpellsModVariables.PlayerVariables) entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna
							- 30;
					// The write and the sync happen only if the capability is present; the sync
					// sends the new value to the client.
					entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.elegantmna = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
