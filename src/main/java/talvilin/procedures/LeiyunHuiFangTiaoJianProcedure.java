/*
 * Returns true only when the entity is a LeiyunEntity; null gives false.
 */
package talvilin.procedures;

import talvilin.entity.LeiyunEntity;

import net.minecraft.world.entity.Entity;

public class LeiyunHuiFangTiaoJianProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof LeiyunEntity;
	}
}
