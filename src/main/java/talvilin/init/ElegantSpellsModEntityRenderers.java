/*
 * Tells the client how to draw each entity type declared in ElegantSpellsModEntities by mapping
 * its registered EntityType to a renderer factory during the renderer registration event. Ten
 * types reuse vanilla ThrownItemRenderer, and the other eight use the mod's own renderer classes.
 */
package talvilin.init;

import talvilin.client.renderer.FEILEITANSHERenderer;
import talvilin.client.renderer.FazhenentitiyRenderer;
import talvilin.client.renderer.LeiyunRenderer;
import talvilin.client.renderer.Lv1mtRenderer;
import talvilin.client.renderer.RockRenderer;
import talvilin.client.renderer.RockjavaRenderer;
import talvilin.client.renderer.TongyongbotansheRenderer;
import talvilin.client.renderer.XueyuanjiaoshouRenderer;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Value Dist.CLIENT limits this subscriber to the client, so renderer classes are never loaded on
 * a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ElegantSpellsModEntityRenderers {
	/**
	 * Covers every one of the 18 types, so a type added to ElegantSpellsModEntities needs a
	 * matching line here.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Calling get() is valid because renderer registration happens after the entity-type
		// registry is filled; the constructor reference is the factory Forge uses to build the
		// renderer.
		event.registerEntityRenderer(ElegantSpellsModEntities.FIRE_1.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ElegantSpellsModEntities.WATER_1.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ElegantSpellsModEntities.ELEGANTMGC.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ElegantSpellsModEntities.ELEGEANTCOPY.get(), ThrownItemRenderer::new);
		// Custom renderers are used for the five attribute-carrying types and for FEILEITANSHE,
		// TONGYONGBOTANSHE and ROCKJAVA; the rest render with ThrownItemRenderer.
		event.registerEntityRenderer(ElegantSpellsModEntities.LEIYUN.get(), LeiyunRenderer::new);
		event.registerEntityRenderer(ElegantSpellsModEntities.FEIHUO.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ElegantSpellsModEntities.FEILEITANSHE.get(), FEILEITANSHERenderer::new);
		event.registerEntityRenderer(ElegantSpellsModEntities.TONGYONGMOFA.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ElegantSpellsModEntities.HUDIESHU.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ElegantSpellsModEntities.FAZHENENTITIY.get(), FazhenentitiyRenderer::new);
		event.registerEntityRenderer(ElegantSpellsModEntities.LIUXING.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ElegantSpellsModEntities.LIUXINGRISK.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ElegantSpellsModEntities.TONGYONGBOTANSHE.get(), TongyongbotansheRenderer::new);
		event.registerEntityRenderer(ElegantSpellsModEntities.FFEISHUI.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ElegantSpellsModEntities.ROCK.get(), RockRenderer::new);
		event.registerEntityRenderer(ElegantSpellsModEntities.ROCKJAVA.get(), RockjavaRenderer::new);
		event.registerEntityRenderer(ElegantSpellsModEntities.LV_1MT.get(), Lv1mtRenderer::new);
		event.registerEntityRenderer(ElegantSpellsModEntities.XUEYUANJIAOSHOU.get(), XueyuanjiaoshouRenderer::new);
	}
}
