/*
 * Casts a spell from a held item, gated by two player variables read through the player variables
 * capability. Knowledge of 20 or less yields one of three random messages, and mana of 20 or less
 * yields a single message. Otherwise the cast animation starts, the item gets a cooldown and wear,
 * and queued work later plays a sound, fires a projectile and spends 20 mana. The capability is
 * read again at each step rather than cached, so the queued task sees the values current when it
 * runs.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.entity.FfeishuiEntity;
import talvilin.init.ElegantSpellsModEntities;
import talvilin.network.ElegantSpellsModVariables;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class FeishuijavaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double rand = 0;
		// The knowledge gate is checked before mana, so a player failing both sees only a
		// knowledge message. An entity without the capability is judged on a freshly built
		// PlayerVariables.
		if (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables()).knowledge <= 20) {
			// Draws 1, 2 or 3 to pick which of the three messages is shown.
			rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (rand == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u4F60\u7684\u5B66\u8BC6\u53EF\u80FD\u6709\u4E9B\u62D9\u52A3\u2026\u2026"), (true));
			} else if (rand == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u54E6\u543C\u543C\u2026\u2026\u8FD8\u662F\u5F97\u7EE7\u7EED\u5B66\u4E60\u5462\uFF01"), (true));
			} else if (rand == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u6700\u597D\u662F\u5B66\u4E60\u70B9\u4EC0\u4E48\u4E1C\u897F\u2026\u2026"), (true));
			}
		} else if (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables()).elegantmna <= 20) {
			// This message passes false where the knowledge messages pass true.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u4F60\u7684\u9B54\u529B\u4E0D\u591F\u5440\uFF0C\u5C0F\u9EBB\u74DC\u2026\u2026"), (false));
		} else {
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "shifa1", true);
			}
			// The list of connections is locked while it is walked so that it cannot change
			// mid-loop. Each connection passing both checks gets the animation message for this
			// entity's id.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
				synchronized (_connections) {
					for (Connection _c : _connections) {
						if (!_c.m_129537_() && _c.m_129536_()) {
							ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("shifa1"), entity.m_19879_(), (true)), _c,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// A 20-tick cooldown on the item, so repeated use is spaced out.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 20);
			// Wear of 2 per cast; if that breaks the stack, one item is removed and the damage of
			// what remains is reset to 0.
			if (itemstack.m_220157_(2, RandomSource.m_216327_(), null)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
			// Sound, projectile and mana cost all run 8 ticks after the cast. Mana is read again
			// then, and nothing runs if it is no longer above 20.
			ElegantSpellsMod.queueServerWork(8, () -> {
				// Mana may have changed during the delay, so the queued task checks it again and
				// returns without any effect if it is no longer above 20.
				if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna <= 20)
					return;
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The server plays the sound with no excluded player; the client branch
						// plays it locally. Both use volume 1 and pitch 0.8.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 0.8f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 0.8f, false);
					}
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
							AbstractArrow entityToSpawn = new FfeishuiEntity(ElegantSpellsModEntities.FFEISHUI.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							entityToSpawn.m_36767_(piercing);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity,
							(float) (5 + entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables()).eleganthurt), 1, (byte) 5);
					// Spawns 1.4 above the entity's position and is shot along its look vector at
					// speed 2 with no spread.
					_entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20186_() + 1.4, entity.m_20189_());
					_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
				{
					// The new value is computed from the capability or a default, but it is
					// written only if the capability is present. For example, mana 35 becomes 15,
					// and the change is then synced.
					double _setval = entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables()).elegantmna - 20;
					entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((ElegantSpellsModVariables.PlayerVariables) capability).elegantmna = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
