/*
 * Adds 10 to the entity's max mna when its head armor slot holds one specific item constant, then
 * syncs the player variables.
 */
package talvilin.procedures;

import talvilin.network.ElegantSpellsModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class Mnaxianshi2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity that isn't living is checked against a fixed ItemStack constant rather than
		// against worn armor.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == Items.f_42480_) {
			{
				// Each call adds another 10, so three calls raise a max of 50 to 80.
				double _setval = entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables()).elegantmaxmna + 10;
				entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((ElegantSpellsModVariables.PlayerVariables) capability).elegantmaxmna = _setval;
					((ElegantSpellsModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
	}
}
