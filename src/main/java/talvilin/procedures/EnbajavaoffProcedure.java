/*
 * Turns the world-wide EMBA flag off in map variables, syncs it to clients and sends the player
 * one fixed message; it undoes the procedure that turns the flag on with a sixfold warning.
 */
package talvilin.procedures;

import talvilin.network.ElegantSpellsModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class EnbajavaoffProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ElegantSpellsModVariables.MapVariables.get((world)).EMBA = (boolean) (false);
		ElegantSpellsModVariables.MapVariables.get((world)).syncData((world));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("5\u7EA7\u6CD5\u672F\u5DF2\u5173\u95ED"), (false));
	}
}
