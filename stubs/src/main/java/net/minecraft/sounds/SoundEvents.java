// Stand-in of the host (Minecraft 1.20.1): the vanilla sounds the mod names (by id through ForgeRegistries.SOUND_EVENTS,
// or as constants), registered under their vanilla ids.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	public static final SoundEvent f_271165_ = register("intentionally_empty");

	static {
		// Only these ids are registered and one constant defined, unlike the game, which registers
		// every vanilla sound; any other vanilla id is missing from the registry here.
		for (String id : new String[] {"block.enchantment_table.use", "entity.player.levelup", "block.brewing_stand.brew", "item.book.page_turn",
				"block.dripstone_block.place", "block.dripstone_block.break", "entity.enderman.teleport", "block.conduit.activate",
				"entity.player.splash.high_speed", "entity.player.splash", "entity.player.swim", "block.lodestone.break", "block.fire.extinguish",
				"block.beacon.deactivate", "block.beacon.activate", "ui.loom.take_result", "ui.loom.select_pattern", "entity.experience_orb.pickup",
				"ambient.underwater.loop", "entity.generic.explode", "entity.generic.hurt", "entity.generic.death", "entity.generic.splash", "entity.arrow.shoot",
				"entity.arrow.hit", "entity.item.pickup", "entity.lightning_bolt.thunder", "entity.lightning_bolt.impact",
				"block.stone.break", "block.stone.step", "block.stone.place", "block.stone.hit", "block.stone.fall",
				"block.wood.break", "block.wood.step", "block.wood.place", "block.wood.hit", "block.wood.fall",
				"block.grass.break", "block.grass.step", "block.grass.place", "block.grass.hit", "block.grass.fall",
				"item.armor.equip_generic"})
			register(id);
	}

	private static SoundEvent register(String id) {
		SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation("minecraft", id));
		ForgeRegistries.SOUND_EVENTS.register(sound.m_11660_(), sound);
		return sound;
	}
}
