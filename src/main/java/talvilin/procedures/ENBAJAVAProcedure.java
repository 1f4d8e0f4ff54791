/*
 * Turns on the world-wide EMBA flag held in map variables, syncs it, and sends the player a fixed
 * warning message six times.
 */
package talvilin.procedures;

import talvilin.network.ElegantSpellsModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ENBAJAVAProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ElegantSpellsModVariables.MapVariables.get((world)).EMBA = (boolean) (true);
		// The sync comes after the write so clients receive the new flag value.
		ElegantSpellsModVariables.MapVariables.get((world)).syncData((world));
		// Repeats the same message six times; nothing else changes between passes.
		for (int index0 = 0; index0 < 6; index0++) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7c\u4F60\u6B63\u5728\u5F00\u542F\u9884\u89C8\u72485\u7EA7\u6CD5\u672F\uFF01\u8FD9\u4E9B\u9B54\u6CD5\u5341\u5206\u5371\u9669\uFF01\uFF01\u82E5\u662F\u6709\u610F\u5F00\u542F\uFF0C\u8BF7\u6CE8\u610F\u8425\u5730\u6216\u623F\u5C4B\u7684\u5B89\u5168"),
						(false));
		}
	}
}
