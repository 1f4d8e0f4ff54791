/*
 * Draws layered 64-by-64 images at the left edge of the client HUD, centred vertically, before
 * each GUI render. A gate procedure decides from the local player whether anything is drawn; if it
 * passes, a base image is drawn and then each of ten numbered procedures may add its own image at
 * the same spot. Since all images share one position and size, later draws cover earlier ones.
 */
package talvilin.client.screens;

import talvilin.procedures.Mna10XianShiYouXiNeiDieJiaCengProcedure;
import talvilin.procedures.Molixianshi10Procedure;
import talvilin.procedures.Molixianshi1Procedure;
import talvilin.procedures.Molixianshi2Procedure;
import talvilin.procedures.Molixianshi3Procedure;
import talvilin.procedures.Molixianshi4Procedure;
import talvilin.procedures.Molixianshi5Procedure;
import talvilin.procedures.Molixianshi6Procedure;
import talvilin.procedures.Molixianshi7Procedure;
import talvilin.procedures.Molixianshi8Procedure;
import talvilin.procedures.Molixianshi9Procedure;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed for the client distribution only, so the handler is never registered on a dedicated
 * server.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class Mna10Overlay {

	/**
	 * Pre runs before the in-game GUI is rendered, so HUD elements drawn later in the frame sit on
	 * top of these images.
	 */
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// entity is null while no local player exists and is still passed to every procedure
		// below, so what is drawn then depends on how they treat null.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		if (Mna10XianShiYouXiNeiDieJiaCengProcedure.execute(entity)) {
			// Drawn first so any numbered image paints over it; the arguments put a 64-by-64
			// texture at x = 1, y = h / 2 - 31, so h = 240 gives y = 89 and a span of 89 to 153.
			if (Mna10XianShiYouXiNeiDieJiaCengProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("talvilin:textures/screens/mnatiao0.png"),
						1, h / 2 - 31, 0, 0, 64, 64, 64, 64);
			// Images 1 to 10 are tested independently, not as an else chain, so several may draw
			// in one frame and the highest numbered one passing stays visible.
			if (Molixianshi1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("talvilin:textures/screens/mnatiao1.png"),
						1, h / 2 - 31, 0, 0, 64, 64, 64, 64);
			if (Molixianshi2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("talvilin:textures/screens/mnatiao2.png"),
						1, h / 2 - 31, 0, 0, 64, 64, 64, 64);
			if (Molixianshi3Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("talvilin:textures/screens/mnatiao3.png"),
						1, h / 2 - 31, 0, 0, 64, 64, 64, 64);
			if (Molixianshi4Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("talvilin:textures/screens/mnatiao4.png"),
						1, h / 2 - 31, 0, 0, 64, 64, 64, 64);
			if (Molixianshi5Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("talvilin:textures/screens/mnatiao5.png"),
						1, h / 2 - 31, 0, 0, 64, 64, 64, 64);
			if (Molixianshi6Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("talvilin:textures/screens/mnatiao6.png"),
						1, h / 2 - 31, 0, 0, 64, 64, 64, 64);
			if (Molixianshi7Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("talvilin:textures/screens/mnatiao7.png"),
						1, h / 2 - 31, 0, 0, 64, 64, 64, 64);
			if (Molixianshi8Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("talvilin:textures/screens/mnatiao8.png"),
						1, h / 2 - 31, 0, 0, 64, 64, 64, 64);
			if (Molixianshi9Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("talvilin:textures/screens/mnatiao9.png"),
						1, h / 2 - 31, 0, 0, 64, 64, 64, 64);

			// Drawn last, so whenever this check passes it covers every earlier image.
			if (Molixianshi10Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("talvilin:textures/screens/mnatiao10.png"),
						1, h / 2 - 31, 0, 0, 64, 64, 64, 64);
		}
	}

}
