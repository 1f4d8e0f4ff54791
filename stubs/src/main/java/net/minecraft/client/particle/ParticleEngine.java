// Stand-in of the host (Minecraft 1.20.1 + Forge): the client's particles. Providers are registered per type (Forge's
// RegisterParticleProvidersEvent); sprite sets are read from assets/<ns>/particles/<id>.json with their textures
// checked. Each particle added prints one "particle" line naming its type and class, then ticks until removed.
package net.minecraft.client.particle;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.Assets;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
	private static final TextureAtlasSprite MISSING = new TextureAtlasSprite(new ResourceLocation("missingno"));
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private final List<Particle> particles = new ArrayList<>();
	@Nullable
	private ClientLevel level;

	/** setLevel: a new level starts without particles */
	public void m_107342_(@Nullable ClientLevel level) {
		this.level = level;
		this.particles.clear();
	}

	public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) {
		providers.put(type, provider);
	}

	public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		providers.put(type, registration.create(loadSprites(ForgeRegistries.PARTICLE_TYPES.getKey(type))));
	}

	/** The sprite set of a particle type, from its particle description and the textures it names. */
	private static SpriteSet loadSprites(ResourceLocation id) {
		ParticleEngine.MutableSpriteSet set = new ParticleEngine.MutableSpriteSet();
		ResourceLocation file = new ResourceLocation(id.m_135827_(), "particles/" + id.m_135815_() + ".json");
		JsonElement json = Assets.readJson(file);
		if (json == null) {
			standin.Resources.missing(Assets.path(file));
			return set;
		}
		JsonObject object = json.getAsJsonObject();
		if (object.has("textures")) {
			for (JsonElement texture : object.getAsJsonArray("textures")) {
				ResourceLocation name = new ResourceLocation(texture.getAsString());
				ResourceLocation png = new ResourceLocation(name.m_135827_(), "textures/particle/" + name.m_135815_() + ".png");
				Assets.check(png);
				set.sprites.add(new TextureAtlasSprite(name));
			}
		}
		return set;
	}

	/** createParticle: build the particle through its type's provider and add it */
	@Nullable
	public Particle m_107370_(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
		Particle particle = makeParticle(options, x, y, z, xd, yd, zd);
		String at = String.format("at %.2f %.2f %.2f", x, y, z);
		if (particle == null) {
			standin.Log.print("particle", options.m_5942_() + " " + at);
			return null;
		}
		standin.Log.print("particle", options.m_5942_() + " " + particle.getClass().getSimpleName() + " " + at + " lifetime " + particle.m_107273_());
		this.m_107344_(particle);
		return particle;
	}

	@SuppressWarnings("unchecked")
	@Nullable
	private <T extends ParticleOptions> Particle makeParticle(T options, double x, double y, double z, double xd, double yd, double zd) {
		ParticleProvider<T> provider = (ParticleProvider<T>) this.providers.get(options.m_6012_());
		return provider == null || this.level == null ? null : provider.m_6966_(options, this.level, x, y, z, xd, yd, zd);
	}

	/** add */
	public void m_107344_(Particle particle) {
		// The game queues added particles until its next tick and caps each render type's list;
		// here the particle joins the ticked list at once, with no cap.
		this.particles.add(particle);
	}

	/** tick */
	public void m_107388_() {
		for (Particle particle : List.copyOf(this.particles)) {
			particle.m_5989_();
			if (!particle.m_107276_())
				this.particles.remove(particle);
		}
	}

	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	static class MutableSpriteSet implements SpriteSet {
		private final List<TextureAtlasSprite> sprites = new ArrayList<>();

		@Override
		public TextureAtlasSprite m_5819_(int age, int lifetime) {
			if (sprites.isEmpty())
				return MISSING;
			// Clamped, unlike the game, which indexes unchecked: with 3 sprites, age 5 of 10 gives
			// 5*2/10 = 1; age 20 of 10 gives 4, held at 2 here; lifetime 0 counts as 1.
			return sprites.get(Math.max(0, Math.min(sprites.size() - 1, age * (sprites.size() - 1) / Math.max(1, lifetime))));
		}

		@Override
		public TextureAtlasSprite m_213979_(RandomSource random) {
			// An empty set gives the missing sprite here, where the game's random pick from an
			// empty set fails.
			return sprites.isEmpty() ? MISSING : sprites.get(random.m_188503_(sprites.size()));
		}
	}
}
