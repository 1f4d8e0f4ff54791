/*
 * Drives the mod's workstation blocks through scripted sessions and checks what they print. Each
 * test passes ScriptRunner.run a list of steps such as place, hold, click, use, tick, render,
 * break, slot, close and state. It then reads the Result in three ways: a slice of steps with
 * between, the whole log with printed, or the last state line with lastLine, and count counts
 * dropped-item lines. Steps are counted from one, so between(n, n + 1) holds what step n printed.
 * Every assertion passes the log as its message, so a failure shows the full output.
 */
package talvilin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Right-clicking the mod's blocks, their swaps, growth, pairing, menus and models. */
class WorkstationBlocksTest {
	@Test
	void grindingTableSwapsWhileGrindingAndComesBack() {
		// Steps 1 to 3 hold and use moliyao and wait 40 ticks before the table is placed. Step 6
		// clicks with 4 bone, step 7 renders and step 8 waits 101 ticks. Step 10 clicks with 4
		// poppy and step 11 waits again.
		ScriptRunner.Result r = ScriptRunner.run("hold moliyao", "use", "tick 40", "place geoyanmotai 2 64 0", "hold bone 4", "click 2 64 0", "render 2 64 0", "tick 101", "hold poppy 4",
				"click 2 64 0", "tick 101", "state");
		// The bone click swaps the table to geotihuan with animation 1, the render shows
		// controller 1, and the 101-tick wait swaps it back to geoyanmotai at rest.
		assertTrue(r.between(6, 7).contains("[block] 2 64 0 talvilin:geotihuan[animation=1]"), r.output());
		assertTrue(r.between(7, 8).contains("controller: 1"), r.output());
		assertTrue(r.between(8, 9).contains("[block] 2 64 0 talvilin:geoyanmotai[animation=0]"), r.output());
		// Step 11 is the wait after the poppy click; it must drop exactly six huafen and leave the
		// table at rest.
		String flower = r.between(11, 12);
		assertEquals(6, ScriptRunner.count(flower, "[1 talvilin:huafen]"), flower);
		assertTrue(flower.contains("[block] 2 64 0 talvilin:geoyanmotai[animation=0]"), flower);
	}

	@Test
	void spinningMachineSpinsOnceAndDropsFlaxCloth() {
		// Step 3 clicks with flax before any effect or moliyao use. Steps 4 to 6 add the three
		// zhihui effects and step 9 uses moliyao, all ahead of the working click at step 12.
		ScriptRunner.Result r = ScriptRunner.run("place fangshaji 2 64 0", "hold suyama 16", "click 2 64 0", "effect talvilin:zhihui_4 2000", "effect talvilin:zhihui_3 2000",
				"effect talvilin:zhihui 2000", "tick 5", "hold moliyao", "use", "tick 40", "hold suyama 16", "click 2 64 0", "hold suyama 16", "click 2 64 0", "tick 101", "state");
		// The early click only prints an actionbar message and does not start the machine.
		assertTrue(r.between(3, 4).contains("[actionbar]"), r.output());
		assertFalse(r.between(3, 4).contains("fangshaji[animation=1]"), r.output());
		assertTrue(r.between(12, 13).contains("[block] 2 64 0 talvilin:fangshaji[animation=1]"), r.output());
		// Step 14 clicks with a fresh 16 flax while the machine is spinning; it must print no new
		// animation. After the 101-tick wait at step 15, only one yamabu drops.
		assertFalse(r.between(14, 15).contains("fangshaji[animation=1]"), r.output());
		String done = r.between(15, 16);
		assertEquals(1, ScriptRunner.count(done, "[1 talvilin:yamabu]"), done);
		assertTrue(done.contains("talvilin:fangshaji[animation=0]"), done);
	}

	@Test
	void astrolabeTakesAFullManaPoolAndTurns() {
		// Step 2 clicks the fresh astrolabe and step 3 waits 2000 ticks; step 4 clicks again.
		ScriptRunner.Result r = ScriptRunner.run("place xxingxiangyi 2 64 0", "click 2 64 0", "tick 2000", "click 2 64 0", "state");
		// The first click must not turn the block.
		assertFalse(r.between(2, 3).contains("xixingxiangyi"), r.output());
		assertTrue(r.between(4, 5).contains("[block] 2 64 0 talvilin:xixingxiangyi[animation=1]"), r.output());
		// After the turn, the state shows elegantmna at 0.0.
		assertTrue(r.between(5, 6).contains("[state] server capabilities: {\"talvilin:player_variables\":{elegantmna:0.0d"), r.output());
	}

	@Test
	void flaxGrowsWithBoneMealAndDropsAtTheLastStage() {
		// Four bone meal clicks on a fresh plant.
		ScriptRunner.Result r = ScriptRunner.run("place suyama 2 64 0", "hold bone_meal 10", "click 2 64 0", "click 2 64 0", "click 2 64 0", "click 2 64 0", "state");
		// printed searches the whole log, so these stages may come from any of the clicks.
		assertTrue(r.printed("[block] 2 64 0 talvilin:suyama[age=3,blockstate=1]"), r.output());
		assertTrue(r.printed("[block] 2 64 0 talvilin:suyama[age=9,blockstate=3]"), r.output());
		// The fourth click (step 6) drops three suyama. The step-7 state shows bone_meal x6, since
		// 4 of the 10 held were used.
		assertEquals(3, ScriptRunner.count(r.between(6, 7), "[1 talvilin:suyama]"), r.output());
		assertTrue(r.between(7, 8).contains("minecraft:bone_meal x6"), r.output());
	}

	@Test
	void shelvesPairWhenStackedAndUnpairWhenBroken() {
		// Stacking a second shelf at step 2 sets the lower shelf to blockstate 2 and the upper to
		// 1. The lower change must print exactly once. Breaking the upper shelf at step 3 returns
		// the lower one to 0.
		ScriptRunner.Result r = ScriptRunner.run("place jiazi_1 2 64 0", "place jiazi_1 2 65 0", "break 2 65 0");
		String stacked = r.between(2, 3);
		assertTrue(stacked.contains("[block] 2 64 0 talvilin:jiazi_1[blockstate=2]"), stacked);
		assertTrue(stacked.contains("[block] 2 65 0 talvilin:jiazi_1[blockstate=1]"), stacked);
		assertEquals(1, ScriptRunner.count(stacked, "[block] 2 64 0 talvilin:jiazi_1[blockstate=2]"), stacked);
		String broken = r.between(3, 4);
		assertTrue(broken.contains("[block] 2 64 0 talvilin:jiazi_1[blockstate=0]"), broken);
	}

	@Test
	void potionPotIsLitWithStickThenFlintAndSteelAndSmokes() {
		// The stick click (step 3) sets blockstate 1 and flint and steel (step 5) sets 2. The
		// 40-tick wait then prints a cloud at the block's own coordinates.
		ScriptRunner.Result r = ScriptRunner.run("place moyaoganguo 2 64 0", "hold stick", "click 2 64 0", "hold flint_and_steel", "click 2 64 0", "tick 40");
		assertTrue(r.between(3, 4).contains("[block] 2 64 0 talvilin:moyaoganguo[blockstate=1]"), r.output());
		assertTrue(r.between(5, 6).contains("[block] 2 64 0 talvilin:moyaoganguo[blockstate=2]"), r.output());
		assertTrue(r.between(6, 7).contains("[particle] minecraft:cloud at 2.00 64.00 0.00"), r.output());
	}

	@Test
	void crystalBaseTicksWithoutFault() {
		// Checks only that 25 ticks pass with no [error] line and exit code 0.
		ScriptRunner.Result r = ScriptRunner.run("place shuijingdizuo 2 64 0", "tick 25");
		assertTrue(r.printed("[block] 2 64 0 talvilin:shuijingdizuo"), r.output());
		assertFalse(r.printed("[error]"), r.output());
		assertEquals(0, r.exitCode(), r.output());
	}

	@Test
	void workstationsOpenTheirMenusAndTheRackKeepsItsSlots() {
		// Opens six menus in turn, closing each one. Step 9 puts a bone in slot 8 of the rack, and
		// breaking the rack at step 11 must drop that bone.
		ScriptRunner.Result r = ScriptRunner.run("place geomolichaoxietai 2 64 0", "click 2 64 0", "close", "place molifengrenji 3 64 0", "click 3 64 0", "close",
				"place geomoliyijiafangxian_1 4 64 0", "click 4 64 0", "slot 8 bone", "close", "break 4 64 0", "place geojiaobangun 5 64 0", "click 5 64 0", "close",
				"place chaoxiezhuo 6 64 0", "click 6 64 0", "close", "place zzhuneng 7 64 0", "click 7 64 0", "close");
		for (String screen : new String[] {"MmolijuanzhoutaiguiScreen", "FfengrenjiguiScreen", "YijiaScreen", "MoyaoganguoguiScreen", "MixmagicScreen", "ZhunengScreen"})
			assertTrue(r.printed("[screen] open " + screen), screen + "\n" + r.output());
		assertTrue(r.between(11, 12).contains("[1 minecraft:bone]"), r.output());
	}

	@Test
	void menusCloseWhenTheirBlockIsBroken() {
		// Each block is broken while its menu is open. The one-tick wait after each break (steps 5
		// and 10) must print that menu closing.
		ScriptRunner.Result r = ScriptRunner.run("place zzhuneng 7 64 0", "click 7 64 0", "slot 4 bone", "break 7 64 0", "tick 1", "place geomoliyijiafangxian_1 4 64 0", "click 4 64 0",
				"slot 8 bone", "break 4 64 0", "tick 1");
		assertTrue(r.between(5, 6).contains("[screen] close ZhunengScreen"), r.output());
		assertTrue(r.between(10, 11).contains("[screen] close YijiaScreen"), r.output());
	}

	@Test
	void freshRackIsActivatedOnlyByFlaxThreadWhichStaysInHand() {
		// Racks stand at x 3 and 5. Step 3, before anything is held, and step 5, with a stick,
		// leave x 3 unchanged. With flax thread, steps 7 and 8 activate both racks and step 9
		// opens YijiaScreen, yet the thread stays in the inventory.
		ScriptRunner.Result r = ScriptRunner.run("place geomoliyijia_1 3 64 0", "place geomoliyijia_1 5 64 0", "click 3 64 0", "hold stick", "click 3 64 0", "hold yamaxianiteam", "click 3 64 0",
				"click 5 64 0", "click 3 64 0", "state");
		assertFalse(r.between(3, 6).contains("geomoliyijiafangxian_1"), r.output());
		assertTrue(r.between(7, 8).contains("[block] 3 64 0 talvilin:geomoliyijiafangxian_1"), r.output());
		assertTrue(r.between(8, 9).contains("[block] 5 64 0 talvilin:geomoliyijiafangxian_1"), r.output());
		assertTrue(r.between(9, 10).contains("[screen] open YijiaScreen"), r.output());
		assertTrue(r.lastLine("[state] server inventory").contains("talvilin:yamaxianiteam"), r.output());
	}

	@Test
	void animatedBlocksRenderWithTheirModelAndAnimation() {
		// Each model line must name its renderer and, for the first block, its geo file and
		// texture. No asset may be reported missing.
		ScriptRunner.Result r = ScriptRunner.run("place talvilin:geoyanmotai 1 64 3", "render 1 64 3", "place talvilin:tilianqi 15 64 3", "render 15 64 3");
		assertTrue(r.printed("[model] GeoyanmotaiTileRenderer talvilin:geoyanmotai at 1 64 3 geo talvilin:geo/yanmotai.geo.json texture talvilin:textures/block/yan_mo_tai_.png"), r.output());
		assertTrue(r.printed("controller: 0 (loop, running)"), r.output());
		assertTrue(r.printed("[model] TilianqiTileRenderer talvilin:tilianqi"), r.output());
		assertFalse(r.printed("[missing]"), r.output());
	}
}
