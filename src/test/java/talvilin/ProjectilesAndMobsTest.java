/*
 * Summons mod mobs, casts at them and checks the order of spawn, particle, death and explosion
 * lines, the star copies, and the spawn eggs with their renderers.
 */
package talvilin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Spell projectiles in flight and on hit, the star rain, the mobs from their spawn eggs and their renderers. */
class ProjectilesAndMobsTest {
	/**
	 * Effects of 900 ticks with a 300-tick wait, so the casts run while both are still active.
	 */
	private static final String[] WISE = {"effect talvilin:zhihui_4 900", "effect talvilin:zhihui 900", "tick 300"};

	@Test
	void fireProjectileFliesBurnsAndExplodesOnTheMob() {
		ScriptRunner.Result r = ScriptRunner.run(WISE, "summon talvilin:rock 0.5 64 12", "hold talvilin:fazhangfire", "use", "tick 15");
		String out = r.output();
		int spawn = out.indexOf("[spawn] talvilin:fire_1");
		int death = out.indexOf("[death] talvilin:rock");
		int explosion = out.indexOf("[explosion] at");
		// The projectile spawns and shows fire particles before the rock dies, and the explosion
		// line comes after the death.
		assertTrue(spawn >= 0 && spawn < out.indexOf("FireParticle") && out.indexOf("FireParticle") < death, out);
		assertTrue(death < explosion, out);
		// The blast at 12 blocks does not reach the caster.
		assertFalse(out.contains("[damage] player"), out);
	}

	@Test
	void starHitRainsOneCopyOnEachTargetNearItAndCopiesDoNotMultiply() {
		// Three targets placed close together around z 10 to 11.
		ScriptRunner.Result r = ScriptRunner.run(WISE, "summon talvilin:rock 0.5 64 10", "summon talvilin:lv_1mt 2.5 64 11", "summon talvilin:xueyuanjiaoshou -1.5 64 11", "hold talvilin:fazhangyazhi", "use",
				"tick 60");
		int copies = r.count("[spawn] talvilin:elegeantcopy ");
		int gone = r.count("[remove] talvilin:elegeantcopy ");
		// At least one copy per target, and every spawned copy has been removed again within the
		// 60 ticks.
		assertTrue(copies >= 3, r.output());
		assertTrue(gone == copies, r.output());
		assertTrue(r.printed("[damage] talvilin:lv_1mt"), r.output());
		assertTrue(r.printed("[damage] talvilin:xueyuanjiaoshou"), r.output());
	}

	@Test
	void spawnEggsSpawnTheirMobsWhichRenderWithTheirModels() {
		// Each egg is used on a block at y 63 along x 0 to 4; rockjava has no egg here and is
		// summoned, then render prints model and animation lines.
		ScriptRunner.Result r = ScriptRunner.run("hold talvilin:leiyun_spawn_egg", "click 0 63 3", "hold talvilin:fazhenentitiy_spawn_egg", "click 1 63 3", "hold talvilin:rock_spawn_egg",
				"click 2 63 3", "hold talvilin:lv_1mt_spawn_egg", "click 3 63 3", "hold talvilin:xueyuanjiaoshou_spawn_egg", "click 4 63 3", "tick 5", "summon talvilin:rockjava 5.5 64 3.5", "render");
		for (String mob : new String[] {"leiyun", "fazhenentitiy", "rock", "lv_1mt", "xueyuanjiaoshou"})
			assertTrue(r.printed("[spawn] talvilin:" + mob + " #"), mob + "\n" + r.output());
		assertTrue(r.printed("[model] LeiyunRenderer talvilin:leiyun#"), r.output());
		assertTrue(r.printed("[animation] LeiyunRenderer talvilin:leiyun#"), r.output());
		// The last model line for rockjava names its bb_main part.
		assertTrue(r.lastLine("[model] RockjavaRenderer talvilin:rockjava#").contains("part bb_main"), r.output());
		assertTrue(r.printed("geo talvilin:geo/shihunfazhe.geo.json texture talvilin:textures/entities/shihunfazhe.png"), r.output());
		assertFalse(r.printed("[missing]"), r.output());
	}
}
