/*
 * Registers the mod's particle types in a Forge DeferredRegister under the talvilin namespace.
 * Each field is a RegistryObject whose supplier builds a SimpleParticleType only when Forge's
 * registry event runs, after REGISTRY has been attached to the mod event bus, and calling get()
 * before then throws. Spawning code passes a field's get() value straight to the level as its
 * particle options, and the client maps each type to a provider that draws it.
 */
package talvilin.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Declares every particle type of this mod under the "talvilin" namespace. A type only names
 * the particle. How it looks and moves comes from the client provider bound to it.
 */
public class ElegantSpellsModParticleTypes {
	/**
	 * REGISTRY has to stay above every entry, because static fields initialize top to bottom and
	 * Java rejects a forward reference to it inside an initializer. Each register call only queues
	 * a supplier, so no particle type is built while the class loads.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "talvilin");
	/**
	 * The false argument leaves the particle under the client's limiter. One spawned more than 32
	 * blocks from the camera, or while the particle setting is reduced, may be skipped, whereas
	 * true would force it to render. Every entry in this class passes false.
	 */
	public static final RegistryObject<SimpleParticleType> CCRTL = REGISTRY.register("ccrtl", () -> new SimpleParticleType(false));
	/**
	 * Registry paths must be unique within this register and use only lowercase letters, digits
	 * and underscores. A duplicate path fails at registration. A sprite-based provider reads its
	 * textures from the matching file, for example assets/talvilin/particles/elegant_1.json.
	 */
	public static final RegistryObject<SimpleParticleType> ELEGANT_1 = REGISTRY.register("elegant_1", () -> new SimpleParticleType(false));
	/**
	 * These ids live in the talvilin namespace, for example "talvilin:fire", so they
	 * never clash with vanilla particle ids. The field name is only used in code. Saves, commands
	 * and resources refer to the path string, so changing a path breaks those references.
	 */
	public static final RegistryObject<SimpleParticleType> FIRE = REGISTRY.register("fire", () -> new SimpleParticleType(false));
	/**
	 * SimpleParticleType carries no extra data, so it serves as its own particle options. A
	 * variant that needs a color or size parameter would need a ParticleType with its own codec
	 * rather than another entry of this kind.
	 */
	public static final RegistryObject<SimpleParticleType> WATER = REGISTRY.register("water", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> WATERSMALL = REGISTRY.register("watersmall", () -> new SimpleParticleType(false));
	/**
	 * Size and motion variants such as waterbig and watersmall are separate types, not parameters
	 * of water. Each needs its own provider binding and, for a sprite provider, its own particles
	 * json.
	 */
	public static final RegistryObject<SimpleParticleType> WATERBIG = REGISTRY.register("waterbig", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FIREBIG = REGISTRY.register("firebig", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FIRESMALL = REGISTRY.register("firesmall", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ELEGANT_2 = REGISTRY.register("elegant_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ELEGANTBIG = REGISTRY.register("elegantbig", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HONGLEI = REGISTRY.register("honglei", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HONGLEIXIAO = REGISTRY.register("hongleixiao", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> WATERFALL = REGISTRY.register("waterfall", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FEIHUOSHU = REGISTRY.register("feihuoshu", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> WATERBIGFALL = REGISTRY.register("waterbigfall", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FEIHUOSHUBIG = REGISTRY.register("feihuoshubig", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HONGLEIFALL = REGISTRY.register("hongleifall", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FUZHULIZI_1 = REGISTRY.register("fuzhulizi_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FUZHULIZI_1BIG = REGISTRY.register("fuzhulizi_1big", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FUZHULIZIFALL = REGISTRY.register("fuzhulizifall", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FUZHULIZI_1UUP = REGISTRY.register("fuzhulizi_1uup", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FUZHULIZI_2 = REGISTRY.register("fuzhulizi_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FUZHULIZI_2BIG = REGISTRY.register("fuzhulizi_2big", () -> new SimpleParticleType(false));
	/**
	 * The path here is fuzhilizi_2fall, spelled with an i where its neighbours use fuzhulizi, and
	 * the field name matches it. Provider bindings, the particles json file and any spawn call by
	 * id must use that exact spelling.
	 */
	public static final RegistryObject<SimpleParticleType> FUZHILIZI_2FALL = REGISTRY.register("fuzhilizi_2fall", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FUZHILIZI_2UUP = REGISTRY.register("fuzhilizi_2uup", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FUZHULIZI_3 = REGISTRY.register("fuzhulizi_3", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FUZHULIZI_3BIG = REGISTRY.register("fuzhulizi_3big", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FUZHULIZI_3FALL = REGISTRY.register("fuzhulizi_3fall", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FUZHULIZI_3UUP = REGISTRY.register("fuzhulizi_3uup", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FUZHULIZI_4 = REGISTRY.register("fuzhulizi_4", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FUZHULIZI_4BIG = REGISTRY.register("fuzhulizi_4big", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FUZHULIZI_4FALL = REGISTRY.register("fuzhulizi_4fall", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FUZHULIZI_4UUP = REGISTRY.register("fuzhulizi_4uup", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HUDIE = REGISTRY.register("hudie", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HUDIEDA = REGISTRY.register("hudieda", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FENHUDIE = REGISTRY.register("fenhudie", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FENHUDIEXIAO = REGISTRY.register("fenhudiexiao", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LVHUDIEDA = REGISTRY.register("lvhudieda", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LVHUDIEXIAO = REGISTRY.register("lvhudiexiao", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> QINGHUDIE = REGISTRY.register("qinghudie", () -> new SimpleParticleType(false));
	/**
	 * The path qinghudioe stays as written, so its id is talvilin:qinghudioe and its json file is
	 * qinghudioe.json. It is distinct from qinghudie on the line above.
	 */
	public static final RegistryObject<SimpleParticleType> QINGHUDIOE = REGISTRY.register("qinghudioe", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HONGHUA = REGISTRY.register("honghua", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LANHUA = REGISTRY.register("lanhua", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HUANGHUA = REGISTRY.register("huanghua", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HUAWENLIZI = REGISTRY.register("huawenlizi", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHANSHUOFUWEN_1 = REGISTRY.register("shanshuofuwen_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHANSHUOFUWEN_2 = REGISTRY.register("shanshuofuwen_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> QIBAOLIZI = REGISTRY.register("qibaolizi", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FEIJIANLIZI_1 = REGISTRY.register("feijianlizi_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FEIJIAN_2 = REGISTRY.register("feijian_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHANSHUO = REGISTRY.register("shanshuo", () -> new SimpleParticleType(false));
	/**
	 * A lookup by string, as in a particle command, resolves only if the exact path was registered
	 * here. For example, talvilin:watersplashend works, while any other spelling does not.
	 */
	public static final RegistryObject<SimpleParticleType> WATERSPLASHEND = REGISTRY.register("watersplashend", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> WATERSPFLY = REGISTRY.register("waterspfly", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FEIHUOLINJIE = REGISTRY.register("feihuolinjie", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LIBFAZHEN = REGISTRY.register("libfazhen", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LIBICE = REGISTRY.register("libice", () -> new SimpleParticleType(false));
	/**
	 * A new entry needs an unused path in a new register call, plus a client provider bound to the
	 * returned type. A sprite-based provider also needs a matching json file.
	 */
	public static final RegistryObject<SimpleParticleType> LIBHUPO = REGISTRY.register("libhupo", () -> new SimpleParticleType(false));
}
