/*
 * Registers the level_5_spells command with on and off subcommands, each resolving a world and an
 * acting entity from the command source and passing them to a procedure. The on branch calls
 * ENBAJAVAProcedure and the off branch EnbajavaoffProcedure after identical setup.
 */
package talvilin.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import talvilin.procedures.ENBAJAVAProcedure;
import talvilin.procedures.EnbajavaoffProcedure;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EMBAONOFFCommand {
	/**
	 * Runs whenever Forge builds the command dispatcher, so the command is added again on each
	 * registration.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires filter with 4 sits on the root literal, so it gates both subcommands.
		event.getDispatcher()
				.register((LiteralArgumentBuilder<CommandSourceStack>) Commands
						.m_82127_("level_5_spells")
						.requires(s -> s.m_6761_(4))
						.then(Commands.m_82127_("on")
								.executes(arguments -> {
									Level world = arguments.getSource().getUnsidedLevel();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									// Null for sources without an entity, such as the server
									// console.
									Entity entity = arguments.getSource().m_81373_();

									Direction direction = Direction.DOWN;
									// A fake player replaces a missing entity only when the level
									// is a ServerLevel; otherwise entity reaches the procedure as
									// null.
									if (entity == null && world instanceof ServerLevel _servLevel)
										entity = FakePlayerFactory.getMinecraft(_servLevel);
									if (entity != null)
										direction = entity.m_6350_();
									ENBAJAVAProcedure.execute(world, entity);
									// Returns 0 whatever the procedure did.
									return 0;
								})
						)
						.then(Commands.m_82127_("off")
								.executes(arguments -> {
									Level world = arguments.getSource().getUnsidedLevel();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();

									Direction direction = Direction.DOWN;
									if (entity == null && world instanceof ServerLevel _servLevel)
										entity = FakePlayerFactory.getMinecraft(_servLevel);
									if (entity != null)
										direction = entity.m_6350_();
									// Same setup as the on branch, ending in the off procedure.
									EnbajavaoffProcedure.execute(world, entity);
									return 0;
								})
						)
		);
	}
}
