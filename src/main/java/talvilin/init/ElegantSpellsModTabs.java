/*
 * Registers four creative-mode tabs through one deferred register and fills each one with a fixed
 * list of the mod's items and block items. Each tab's whole builder chain sits inside its register
 * supplier, so the RegistryObject fields hold only handles until registration runs. Every tab
 * after the first passes the previous tab's id to withTabsBefore, which places the tabs in the
 * order ELEGANTSPELL, ELEGANTSPELLITEAM, ELEGANTSPELLSPELLS, ELEGANTSPELLSYUANDIAN. Contents are
 * read from the RegistryObjects in ElegantSpellsModItems and ElegantSpellsModBlocks only when a
 * tab's content lambda runs, so those registers must have finished by then.
 */
package talvilin.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static registration handles and is never instantiated. All four tabs follow the same
 * builder pattern: a translated title key, a supplier that makes an ItemStack of LOGO for
 * m_257737_, a content lambda, withSearchBar, and m_257652_ to finish the build.
 */
public class ElegantSpellsModTabs {
   /**
    * Tabs created here exist only once this register is attached to the mod event bus. Every id
    * gets the "talvilin" namespace, for example "talvilin:elegantspell".
    */
   public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "talvilin");
   /**
    * First tab in the chain, so it has no withTabsBefore call; the other three tabs place
    * themselves relative to it, either directly or through each other. CreativeModeTab.builder()
    * and the item lookups below do not run when this class loads, only when the register calls the
    * supplier and later when contents are requested.
    */
   public static final RegistryObject<CreativeModeTab> ELEGANTSPELL = REGISTRY.register("elegantspell",
           () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.talvilin.elegantspell")).m_257737_(() -> new ItemStack(ElegantSpellsModItems.LOGO.get())).m_257501_((parameters, tabData) -> {
               // Each m_246326_ call adds one entry, and the order of these calls is the order in
               // which entries are added. ELEGANTBOOK and the staffs come first, then the books,
               // then the armor.
               tabData.m_246326_(ElegantSpellsModItems.ELEGANTBOOK.get());
               tabData.m_246326_(ElegantSpellsModItems.STARTSTAFF.get());
               tabData.m_246326_(ElegantSpellsModItems.MOFASHIFAZHANG.get());
               tabData.m_246326_(ElegantSpellsModItems.XUETIFAZHANG.get());
               tabData.m_246326_(ElegantSpellsModItems.XULIFAZHANG.get());
               tabData.m_246326_(ElegantSpellsModItems.ITEAMBOOKLV_1.get());
               tabData.m_246326_(ElegantSpellsModItems.ITEAMBOOKLV_11.get());
               tabData.m_246326_(ElegantSpellsModItems.ITEAMBOOKLV_12.get());
               // PIZIARMOR contributes four pieces, WITCHHAT three, LV_1ARMOR two and HELLOWWITCH
               // one. Each piece needs its own line here, so a piece left off this list does not
               // appear in the tab.
               tabData.m_246326_(ElegantSpellsModItems.PIZIARMOR_HELMET.get());
               tabData.m_246326_(ElegantSpellsModItems.PIZIARMOR_CHESTPLATE.get());
               tabData.m_246326_(ElegantSpellsModItems.PIZIARMOR_LEGGINGS.get());
               tabData.m_246326_(ElegantSpellsModItems.PIZIARMOR_BOOTS.get());
               tabData.m_246326_(ElegantSpellsModItems.WITCHHAT_HELMET.get());
               tabData.m_246326_(ElegantSpellsModItems.WITCHHAT_CHESTPLATE.get());
               tabData.m_246326_(ElegantSpellsModItems.WITCHHAT_LEGGINGS.get());
               tabData.m_246326_(ElegantSpellsModItems.LV_1ARMOR_CHESTPLATE.get());
               tabData.m_246326_(ElegantSpellsModItems.LV_1ARMOR_LEGGINGS.get());
               tabData.m_246326_(ElegantSpellsModItems.HELLOWWITCH_CHESTPLATE.get());
               tabData.m_246326_(ElegantSpellsModItems.SUPAO_HELMET.get());
               tabData.m_246326_(ElegantSpellsModItems.SUPAO_CHESTPLATE.get());
               tabData.m_246326_(ElegantSpellsModItems.SUPAO_LEGGINGS.get());
               tabData.m_246326_(ElegantSpellsModItems.ZIPAO_CHESTPLATE.get());
               tabData.m_246326_(ElegantSpellsModItems.ZIPAO_LEGGINGS.get());
               tabData.m_246326_(ElegantSpellsModItems.LIFU_HELMET.get());
               tabData.m_246326_(ElegantSpellsModItems.LIFU_CHESTPLATE.get());
               tabData.m_246326_(ElegantSpellsModItems.LIFU_LEGGINGS.get());
               tabData.m_246326_(ElegantSpellsModItems.FIREWITCH_HELMET.get());
               tabData.m_246326_(ElegantSpellsModItems.FIREWITCH_CHESTPLATE.get());
               tabData.m_246326_(ElegantSpellsModItems.FIREWITCH_LEGGINGS.get());
               // Block entries are added through the m_5456_() value of each block, which is read
               // when this lambda runs. ElegantSpellsModBlocks must have registered each listed
               // block before then.
               tabData.m_246326_(ElegantSpellsModBlocks.GEOYANMOTAI.get().m_5456_());
               tabData.m_246326_(ElegantSpellsModBlocks.GEOMOLIYIJIA_1.get().m_5456_());
               tabData.m_246326_(ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get().m_5456_());
               tabData.m_246326_(ElegantSpellsModBlocks.MOLIFENGRENJI.get().m_5456_());
               tabData.m_246326_(ElegantSpellsModBlocks.MOYAOGANGUO.get().m_5456_());
               tabData.m_246326_(ElegantSpellsModBlocks.JIAZI_1.get().m_5456_());
               tabData.m_246326_(ElegantSpellsModBlocks.XXINGXIANGYI.get().m_5456_());
               tabData.m_246326_(ElegantSpellsModBlocks.JJIAOBANGUN.get().m_5456_());

               // SHUIJINGDIZUO through TILIANQIJU continue the block entries of the same tab. The
               // blank line above does not start a new group.
               tabData.m_246326_(ElegantSpellsModBlocks.SHUIJINGDIZUO.get().m_5456_());
               tabData.m_246326_(ElegantSpellsModBlocks.JUANZHOUJIA.get().m_5456_());
               tabData.m_246326_(ElegantSpellsModBlocks.ZZHISHI.get().m_5456_());
               tabData.m_246326_(ElegantSpellsModBlocks.ZZHUNENG.get().m_5456_());
               tabData.m_246326_(ElegantSpellsModBlocks.YUNMOTAI.get().m_5456_());
               tabData.m_246326_(ElegantSpellsModBlocks.FANGSHAJI.get().m_5456_());
               tabData.m_246326_(ElegantSpellsModBlocks.CHAOXIEZHUO.get().m_5456_());
               tabData.m_246326_(ElegantSpellsModBlocks.TILIANQIJU.get().m_5456_());
               // The spawn egg and ITEAMWEPMANAOJIAN are added after all the block entries, so
               // they end this tab's list.
               tabData.m_246326_(ElegantSpellsModItems.LV_1MT_SPAWN_EGG.get());
               tabData.m_246326_(ElegantSpellsModItems.ITEAMWEPMANAOJIAN.get());

           }).withSearchBar().m_257652_());

   /**
    * Second tab. withTabsBefore(ELEGANTSPELL.getId()) places it after the first tab. The getId()
    * call runs inside the supplier, after all four static fields are assigned, so the order in
    * which the fields are declared does not affect it.
    */
   public static final RegistryObject<CreativeModeTab> ELEGANTSPELLITEAM = REGISTRY.register("elegantspelliteam", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.talvilin.elegantspelliteam")).m_257737_(() -> new ItemStack(ElegantSpellsModItems.LOGO.get())).m_257501_((parameters, tabData) -> {
       // Follows the same entry pattern as the first tab. It opens with the TIANWU and TIANLIAO
       // series, whose numeric suffixes run from 1 to 10 across the different prefixes.
       tabData.m_246326_(ElegantSpellsModItems.TIANWU_1.get());
       tabData.m_246326_(ElegantSpellsModItems.TIANWU_2.get());
       tabData.m_246326_(ElegantSpellsModItems.TTIANWU_3.get());
       tabData.m_246326_(ElegantSpellsModItems.TIANWU_4.get());
       tabData.m_246326_(ElegantSpellsModItems.TIANLIAO_5.get());
       tabData.m_246326_(ElegantSpellsModItems.TITIANLIAO_6.get());
       tabData.m_246326_(ElegantSpellsModItems.TTIANLIAO_7.get());
       tabData.m_246326_(ElegantSpellsModItems.TIANLIAO_8.get());
       tabData.m_246326_(ElegantSpellsModItems.TIANLIAO_9.get());
       tabData.m_246326_(ElegantSpellsModItems.TIANLIAO_10.get());
       tabData.m_246326_(ElegantSpellsModItems.WATERITEAM.get());
       tabData.m_246326_(ElegantSpellsModItems.ELEGANT.get());
       tabData.m_246326_(ElegantSpellsModItems.FIREITEAM.get());
       tabData.m_246326_(ElegantSpellsModItems.FFEIHUO.get());
       tabData.m_246326_(ElegantSpellsModItems.ITEAMMAGIC.get());
       tabData.m_246326_(ElegantSpellsModItems.ITEAMHUDIE.get());
       tabData.m_246326_(ElegantSpellsModItems.YAMAXIANITEAM.get());
       tabData.m_246326_(ElegantSpellsModItems.MIANBU.get());
       tabData.m_246326_(ElegantSpellsModItems.ZHENXIANBAO.get());
       tabData.m_246326_(ElegantSpellsModItems.MOLIBULIAO.get());
       tabData.m_246326_(ElegantSpellsModItems.MOLIBULIA_OLV_2.get());
       tabData.m_246326_(ElegantSpellsModItems.ITEAMMOSHUI.get());
       tabData.m_246326_(ElegantSpellsModItems.YUMAO.get());
       tabData.m_246326_(ElegantSpellsModItems.YYUMAOBI.get());
       tabData.m_246326_(ElegantSpellsModItems.MMOLIRONGQI.get());
       tabData.m_246326_(ElegantSpellsModItems.YUNNENGMOSHUI.get());
       // The four ITEAMLV_*CHAOXIEMOSHUI entries and then MOSHUILV_1 through MMOSHUILV_4 are each
       // listed in order of their level number.
       tabData.m_246326_(ElegantSpellsModItems.ITEAMLV_1CHAOXIEMOSHUI.get());
       tabData.m_246326_(ElegantSpellsModItems.ITEAMLV_2CHAOXIEMOSHUI.get());
       tabData.m_246326_(ElegantSpellsModItems.ITEAMLV_3CHAOXIEMOSHUI.get());
       tabData.m_246326_(ElegantSpellsModItems.ITEAMLV_4CHAOXIEMOSHUI.get());
       tabData.m_246326_(ElegantSpellsModItems.MOSHUILV_1.get());
       tabData.m_246326_(ElegantSpellsModItems.MMOSHUILV_2.get());
       tabData.m_246326_(ElegantSpellsModItems.MMONSHUILV_3.get());
       tabData.m_246326_(ElegantSpellsModItems.MMOSHUILV_4.get());
       tabData.m_246326_(ElegantSpellsModItems.FUMOJUANZHOU.get());
       tabData.m_246326_(ElegantSpellsModItems.KONGBAIJUANZHOU.get());
       // FUWEN_1 to FUWEN_10 are added in numeric order. A new number needs its own line at the
       // point where it should appear.
       tabData.m_246326_(ElegantSpellsModItems.FUWEN_1.get());
       tabData.m_246326_(ElegantSpellsModItems.FUWEN_2.get());
       tabData.m_246326_(ElegantSpellsModItems.FUWEN_3.get());
       tabData.m_246326_(ElegantSpellsModItems.FUWEN_4.get());
       tabData.m_246326_(ElegantSpellsModItems.FUWEN_5.get());
       tabData.m_246326_(ElegantSpellsModItems.FUWEN_6.get());
       tabData.m_246326_(ElegantSpellsModItems.FUWEN_7.get());
       tabData.m_246326_(ElegantSpellsModItems.FUWEN_8.get());
       tabData.m_246326_(ElegantSpellsModItems.FUWEN_9.get());
       tabData.m_246326_(ElegantSpellsModItems.FUWEN_10.get());
       tabData.m_246326_(ElegantSpellsModItems.NITAIFUWEN.get());
       tabData.m_246326_(ElegantSpellsModItems.HUAFEN.get());

       // SUYAMA is the only block in this tab. Like the blocks in the first tab, it is added
       // through its m_5456_() value.
       tabData.m_246326_(ElegantSpellsModBlocks.SUYAMA.get().m_5456_());
       tabData.m_246326_(ElegantSpellsModItems.YAMABU.get());
       tabData.m_246326_(ElegantSpellsModItems.MMIANBU.get());
       tabData.m_246326_(ElegantSpellsModItems.ZHIHUIBULIAO.get());
       tabData.m_246326_(ElegantSpellsModItems.XUEYUANBULIAO.get());
       tabData.m_246326_(ElegantSpellsModItems.YYUNSUBULIAO.get());
       tabData.m_246326_(ElegantSpellsModItems.ZZISURONG.get());
       tabData.m_246326_(ElegantSpellsModItems.HUOYANBULIAO.get());
       tabData.m_246326_(ElegantSpellsModItems.MMOSHUIBULIAO.get());
       tabData.m_246326_(ElegantSpellsModItems.MOLIYAO.get());


   }).withSearchBar().withTabsBefore(ELEGANTSPELL.getId()).m_257652_());
/**
 * Its translation key follows the "item_group.talvilin.<registry name>" pattern. It needs a
 * matching lang entry, or the raw key is shown as the tab title.
 */
public static final RegistryObject<CreativeModeTab> ELEGANTSPELLSPELLS = REGISTRY.register("elegantspellspells", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.talvilin.elegantspellspells")).m_257737_(() -> new ItemStack(ElegantSpellsModItems.LOGO.get())).m_257501_((parameters, tabData) -> {
                // Third tab, whose withTabsBefore names ELEGANTSPELLITEAM, so it comes after that
                // tab. No list is shared between the content lambdas, so an item meant for several
                // tabs has to be added in each one.
                tabData.m_246326_(ElegantSpellsModItems.BOOKFEIHUOSHU.get());
                tabData.m_246326_(ElegantSpellsModItems.ITEAMMAGICBOOK.get());
                tabData.m_246326_(ElegantSpellsModItems.ITEMHUDIEFASHU.get());
                tabData.m_246326_(ElegantSpellsModItems.FAZHANGFIRE.get());
                tabData.m_246326_(ElegantSpellsModItems.FAZHANGWATER.get());
                tabData.m_246326_(ElegantSpellsModItems.FAZHANGYAZHI.get());
               tabData.m_246326_(ElegantSpellsModItems.FEILEI.get());
               tabData.m_246326_(ElegantSpellsModItems.BOOKYONGCHAO.get());
               tabData.m_246326_(ElegantSpellsModItems.BOOKTIANXINGSHU.get());
               tabData.m_246326_(ElegantSpellsModItems.JUANZHOUFEIXINGSHU.get());
               tabData.m_246326_(ElegantSpellsModItems.JUANZHOUHONGLEI.get());
               tabData.m_246326_(ElegantSpellsModItems.ITEAMCHUANSONG.get());
               tabData.m_246326_(ElegantSpellsModItems.LIANFAHUOQIU.get());
               tabData.m_246326_(ElegantSpellsModItems.ITEAMQIBAOSHU.get());
               tabData.m_246326_(ElegantSpellsModItems.MONUDELIUXING.get());
               tabData.m_246326_(ElegantSpellsModItems.TONGYONGBO.get());
               tabData.m_246326_(ElegantSpellsModItems.FEISHUI.get());
               tabData.m_246326_(ElegantSpellsModItems.TONGYONGYINIANCAOKONG.get());
               tabData.m_246326_(ElegantSpellsModItems.READBOOK_1.get());
               tabData.m_246326_(ElegantSpellsModItems.READBOOK_2.get());
               tabData.m_246326_(ElegantSpellsModItems.READBOOK_3.get());
               // READBOOK_5 is added before READBOOK_4, and ZHITIAO_1 and PEIFANGZHITIAO_1 come
               // between READBOOK_4 and READBOOK_6. The order of these calls, not the numbering in
               // the names, sets the order in this tab.
               tabData.m_246326_(ElegantSpellsModItems.READBOOK_5.get());
               tabData.m_246326_(ElegantSpellsModItems.READBOOK_4.get());
               tabData.m_246326_(ElegantSpellsModItems.ZHITIAO_1.get());
               tabData.m_246326_(ElegantSpellsModItems.PEIFANGZHITIAO_1.get());
               tabData.m_246326_(ElegantSpellsModItems.READBOOK_6.get());
               tabData.m_246326_(ElegantSpellsModItems.READBOOK_7.get());
               tabData.m_246326_(ElegantSpellsModItems.READBOOK_8.get());
               tabData.m_246326_(ElegantSpellsModItems.READBOOK_9.get());
           }).withSearchBar().withTabsBefore(ELEGANTSPELLITEAM.getId()).m_257652_());
   /**
    * Last tab in the chain, placed after ELEGANTSPELLSPELLS. A tab added later would pass
    * ELEGANTSPELLSYUANDIAN.getId() to its own withTabsBefore to keep the chain linear.
    */
   public static final RegistryObject<CreativeModeTab> ELEGANTSPELLSYUANDIAN = REGISTRY.register("elegantspellsyuandian", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.talvilin.elegantspellsyuandian")).m_257737_(() -> new ItemStack(ElegantSpellsModItems.LOGO.get())).m_257501_((parameters, tabData) -> {
      // DONGHUAFUWEN comes first, followed by the LV_ entries, which rise overall from level 1 to
      // level 4. LV_1FEISHUI and LV_1TONGYONGBO come after LV_3CHUANSONG, because the call order
      // sets the order, not the level prefix.
      tabData.m_246326_(ElegantSpellsModItems.DONGHUAFUWEN.get());
      tabData.m_246326_(ElegantSpellsModItems.LV_1FEIHUOSHU.get());
      tabData.m_246326_(ElegantSpellsModItems.LV_1TONGYONGMOFA.get());
      tabData.m_246326_(ElegantSpellsModItems.LV_1YONGDIESHU.get());
      tabData.m_246326_(ElegantSpellsModItems.LV_2SHUIDANYUANDIAN.get());
      tabData.m_246326_(ElegantSpellsModItems.LV_2DAHUODANYUANDIAN.get());
      tabData.m_246326_(ElegantSpellsModItems.LV_2MOFEIDAN.get());
      tabData.m_246326_(ElegantSpellsModItems.LV_2FEILEIYUANDIAN.get());
      tabData.m_246326_(ElegantSpellsModItems.LV_3CHUANSONG.get());
      tabData.m_246326_(ElegantSpellsModItems.LV_1FEISHUI.get());
      tabData.m_246326_(ElegantSpellsModItems.LV_1TONGYONGBO.get());
      tabData.m_246326_(ElegantSpellsModItems.LV_2QIBAOSHU.get());
      tabData.m_246326_(ElegantSpellsModItems.LV_3YINIANTOUSHI.get());
      tabData.m_246326_(ElegantSpellsModItems.LV_3FEIXINGSHU.get());
      tabData.m_246326_(ElegantSpellsModItems.LV_3HONGLEISHU.get());
      tabData.m_246326_(ElegantSpellsModItems.LV_3YONGCHAOZHISHU.get());
      tabData.m_246326_(ElegantSpellsModItems.LV_3XINGBAOSHU.get());
      tabData.m_246326_(ElegantSpellsModItems.LV_4MONVDELIUXING.get());
      // Final entry of the last tab. The closing builder calls withSearchBar as the other three
      // tabs do, so each tab gets its own search field.
      tabData.m_246326_(ElegantSpellsModItems.LV_4LIANFAHUOQIU.get());



  }).withSearchBar().withTabsBefore(ELEGANTSPELLSPELLS.getId()).m_257652_());
}
