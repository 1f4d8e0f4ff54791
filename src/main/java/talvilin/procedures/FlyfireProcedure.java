package talvilin.procedures;

import talvilin.entity.FeihuoEntity;
import talvilin.init.ElegantSpellsModEntities;
import talvilin.network.ElegantSpellsModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Shoots one flying-fire projectile (FeihuoEntity) along the look and takes 10 mana. It plays no
 * animation, sets no cooldown and checks no knowledge: BookzhaoshiProcedure plays the animations
 * and calls it several times in a row, and the key casts set the book's cooldown themselves.
 */
public class FlyfireProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Less than the 10 taken below refuses the shot. A missing capability reads defaults from
		// a fresh PlayerVariables.
		if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna < 10) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u4F60\u7684\u9B54\u529B\u4E0D\u591F\u5440\uFF0C\u5C0F\u9EBB\u74DC\u2026\u2026")), (false));
		} else {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
							SoundSource.BLOCKS, 1, 0.8f);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
							SoundSource.BLOCKS, 1, 0.8f, false);
				}
			}
			// The shot and its cost happen on the server only; the client copy of the mana is
			// synced from there.
			if (world instanceof ServerLevel projectileLevel) {
				// Damage is 5 plus eleganthurt, knockback 1, piercing 5.
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
						AbstractArrow entityToSpawn = new FeihuoEntity((EntityType<? extends FeihuoEntity>) ElegantSpellsModEntities.FEIHUO.get(), level);
						entityToSpawn.m_5602_(shooter);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						entityToSpawn.m_20225_(true);
						entityToSpawn.m_36767_(piercing);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, entity, (float) (5 + (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt), 1, (byte) 5);
				_entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20186_() + 1.4, entity.m_20189_());
				_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2, 0);
				projectileLevel.m_7967_(_entityToSpawn);
				{
					double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 10;
					entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.elegantmna = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
