/*
 * Connects each animated block entity type of the mod to its GeckoLib tile renderer on the client.
 * Forge finds this class through its event-bus annotation. When the renderer registration event
 * fires, Forge calls registerRenderers once, and it hands the event one renderer factory per type.
 * The types come from ElegantSpellsModBlockEntities and the renderers from the block.renderer
 * package. A block entity type with no line here gets no renderer from this class.
 */
package talvilin.block.listener;

import talvilin.block.renderer.ChaoxiezhuoTileRenderer;
import talvilin.block.renderer.FangshajiTileRenderer;
import talvilin.block.renderer.GEOTIHUANJIAOBANGUNTileRenderer;
import talvilin.block.renderer.GEOTIHUANTileRenderer;
import talvilin.block.renderer.GeojiaobangunTileRenderer;
import talvilin.block.renderer.GeomolichaoxietaiTileRenderer;
import talvilin.block.renderer.Geomoliyijia1TileRenderer;
import talvilin.block.renderer.Geomoliyijia2TileRenderer;
import talvilin.block.renderer.Geomoliyijiafangxian1TileRenderer;
import talvilin.block.renderer.GeotihuancaoxietaiTileRenderer;
import talvilin.block.renderer.GeoyanmotaiTileRenderer;
import talvilin.block.renderer.Geoyanmotaitihuan2TileRenderer;
import talvilin.block.renderer.MolifengrenjiTileRenderer;
import talvilin.block.renderer.TilianqiTileRenderer;
import talvilin.block.renderer.XixingxiangyiTileRenderer;
import talvilin.init.ElegantSpellsModBlockEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The MOD bus is needed because Forge posts renderer registration events there during mod loading,
 * not on the in-game event bus. The modid is the same talvilin id that the model classes use as
 * their resource namespace.
 */
@Mod.EventBusSubscriber(bus= Mod.EventBusSubscriber.Bus.MOD, modid = "talvilin")
public class ClientListener {

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each factory ignores its context argument and builds a renderer with a no-argument
        // constructor. The .get() lookups run when the event fires, so the types must already be
        // registered by then.
        event.registerBlockEntityRenderer(ElegantSpellsModBlockEntities.GEOYANMOTAI.get(), context -> new GeoyanmotaiTileRenderer());
        event.registerBlockEntityRenderer(ElegantSpellsModBlockEntities.GEOTIHUAN.get(), context -> new GEOTIHUANTileRenderer());
        event.registerBlockEntityRenderer(ElegantSpellsModBlockEntities.GEOYANMOTAITIHUAN_2.get(), context -> new Geoyanmotaitihuan2TileRenderer());
        event.registerBlockEntityRenderer(ElegantSpellsModBlockEntities.GEOMOLIYIJIA_1.get(), context -> new Geomoliyijia1TileRenderer());
        event.registerBlockEntityRenderer(ElegantSpellsModBlockEntities.GEOMOLIYIJIAFANGXIAN_1.get(), context -> new Geomoliyijiafangxian1TileRenderer());
        event.registerBlockEntityRenderer(ElegantSpellsModBlockEntities.GEOMOLIYIJIA_2.get(), context -> new Geomoliyijia2TileRenderer());
        event.registerBlockEntityRenderer(ElegantSpellsModBlockEntities.GEOMOLICHAOXIETAI.get(), context -> new GeomolichaoxietaiTileRenderer());
        event.registerBlockEntityRenderer(ElegantSpellsModBlockEntities.MOLIFENGRENJI.get(), context -> new MolifengrenjiTileRenderer());
        event.registerBlockEntityRenderer(ElegantSpellsModBlockEntities.GEOTIHUANCAOXIETAI.get(), context -> new GeotihuancaoxietaiTileRenderer());
        event.registerBlockEntityRenderer(ElegantSpellsModBlockEntities.XIXINGXIANGYI.get(), context -> new XixingxiangyiTileRenderer());
        event.registerBlockEntityRenderer(ElegantSpellsModBlockEntities.GEOJIAOBANGUN.get(), context -> new GeojiaobangunTileRenderer());
        event.registerBlockEntityRenderer(ElegantSpellsModBlockEntities.GEOTIHUANJIAOBANGUN.get(), context -> new GEOTIHUANJIAOBANGUNTileRenderer());
        event.registerBlockEntityRenderer(ElegantSpellsModBlockEntities.FANGSHAJI.get(), context -> new FangshajiTileRenderer());
        event.registerBlockEntityRenderer(ElegantSpellsModBlockEntities.CHAOXIEZHUO.get(), context -> new ChaoxiezhuoTileRenderer());
        // Fifteen types are registered. A new animated block entity needs its own line here and a
        // renderer class to go with it.
        event.registerBlockEntityRenderer(ElegantSpellsModBlockEntities.TILIANQI.get(), context -> new TilianqiTileRenderer());
    }
}
