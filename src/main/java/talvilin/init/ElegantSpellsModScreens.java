/*
 * On the client, during setup, pairs each menu type from ElegantSpellsModMenus with the
 * constructor of the screen class that draws it. When a menu of that type is opened, the client
 * builds the matching screen from the menu, the player's inventory and the title. All pairings are
 * deferred through enqueueWork and run together once parallel setup has finished.
 */
package talvilin.init;

import talvilin.client.gui.BookcheScreen;
import talvilin.client.gui.ELEGANBOOKScreen;
import talvilin.client.gui.FfengrenjiguiScreen;
import talvilin.client.gui.MagicbookScreen;
import talvilin.client.gui.MixmagicScreen;
import talvilin.client.gui.MmolijuanzhoutaiguiScreen;
import talvilin.client.gui.MoyaoganguoguiScreen;
import talvilin.client.gui.PLAYERINSETScreen;
import talvilin.client.gui.QuchumofaScreen;
import talvilin.client.gui.SlectbookScreen;
import talvilin.client.gui.TSCHAOXIEZHIZHUOScreen;
import talvilin.client.gui.TSMOLICHAOXIETAIScreen;
import talvilin.client.gui.TSMOLIFENGRENJIScreen;
import talvilin.client.gui.TsfangshajiScreen;
import talvilin.client.gui.TsmoyaoganguoScreen;
import talvilin.client.gui.TstilianqiScreen;
import talvilin.client.gui.TsxingxiangyiScreen;
import talvilin.client.gui.TsyanmotaiScreen;
import talvilin.client.gui.YijiaScreen;
import talvilin.client.gui.Zhishi1Screen;
import talvilin.client.gui.ZhunengScreen;
import talvilin.client.gui.ZzhitiaoScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Uses the mod bus because FMLClientSetupEvent is a mod lifecycle event. Dist.CLIENT keeps the
 * screen classes from being loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ElegantSpellsModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events may be handled on worker threads in parallel with other mods, so
		// enqueueWork moves these writes onto the main thread.
		event.enqueueWork(() -> {
			// Each Screen::new must match the screen constructor shape MenuScreens expects: menu,
			// player inventory, title. A menu type left out of this block has no screen to open on
			// the client.
			MenuScreens.m_96206_(ElegantSpellsModMenus.ELEGANBOOK.get(), ELEGANBOOKScreen::new);
			MenuScreens.m_96206_(ElegantSpellsModMenus.SLECTBOOK.get(), SlectbookScreen::new);
			MenuScreens.m_96206_(ElegantSpellsModMenus.MAGICBOOK.get(), MagicbookScreen::new);
			MenuScreens.m_96206_(ElegantSpellsModMenus.YIJIA.get(), YijiaScreen::new);
			MenuScreens.m_96206_(ElegantSpellsModMenus.MMOLIJUANZHOUTAIGUI.get(), MmolijuanzhoutaiguiScreen::new);
			MenuScreens.m_96206_(ElegantSpellsModMenus.FFENGRENJIGUI.get(), FfengrenjiguiScreen::new);
			MenuScreens.m_96206_(ElegantSpellsModMenus.ZHISHI_1.get(), Zhishi1Screen::new);
			MenuScreens.m_96206_(ElegantSpellsModMenus.BOOKCHE.get(), BookcheScreen::new);
			MenuScreens.m_96206_(ElegantSpellsModMenus.MOYAOGANGUOGUI.get(), MoyaoganguoguiScreen::new);
			MenuScreens.m_96206_(ElegantSpellsModMenus.ZZHITIAO.get(), ZzhitiaoScreen::new);
			MenuScreens.m_96206_(ElegantSpellsModMenus.ZHUNENG.get(), ZhunengScreen::new);
			MenuScreens.m_96206_(ElegantSpellsModMenus.QUCHUMOFA.get(), QuchumofaScreen::new);
			MenuScreens.m_96206_(ElegantSpellsModMenus.MIXMAGIC.get(), MixmagicScreen::new);
			MenuScreens.m_96206_(ElegantSpellsModMenus.TSMOYAOGANGUO.get(), TsmoyaoganguoScreen::new);
			MenuScreens.m_96206_(ElegantSpellsModMenus.TSMOLIFENGRENJI.get(), TSMOLIFENGRENJIScreen::new);
			MenuScreens.m_96206_(ElegantSpellsModMenus.TSMOLICHAOXIETAI.get(), TSMOLICHAOXIETAIScreen::new);
			MenuScreens.m_96206_(ElegantSpellsModMenus.TSCHAOXIEZHIZHUO.get(), TSCHAOXIEZHIZHUOScreen::new);
			MenuScreens.m_96206_(ElegantSpellsModMenus.PLAYERINSET.get(), PLAYERINSETScreen::new);
			MenuScreens.m_96206_(ElegantSpellsModMenus.TSTILIANQI.get(), TstilianqiScreen::new);
			MenuScreens.m_96206_(ElegantSpellsModMenus.TSYANMOTAI.get(), TsyanmotaiScreen::new);
			MenuScreens.m_96206_(ElegantSpellsModMenus.TSFANGSHAJI.get(), TsfangshajiScreen::new);
			// Order here carries no meaning, because each call is keyed by its own menu type.
			MenuScreens.m_96206_(ElegantSpellsModMenus.TSXINGXIANGYI.get(), TsxingxiangyiScreen::new);
		});
	}
}
