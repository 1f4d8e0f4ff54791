// Stand-in of the host (Minecraft 1.20.1 + Forge builder setters): an entity kind: factory, category, size.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	/** ITEM */
	public static final EntityType<ItemEntity> f_20461_ = register("item", EntityType.Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
	/** LIGHTNING_BOLT */
	public static final EntityType<LightningBolt> f_20465_ = register("lightning_bolt", EntityType.Builder.<LightningBolt>m_20704_(LightningBolt::new, MobCategory.MISC).m_20699_(0.0F, 0.0F));
	/** PLAYER (players are not made by the factory) */
	public static final EntityType<Player> f_20532_ = register("player", EntityType.Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F));

	private final EntityType.EntityFactory<T> factory;
	private final MobCategory category;
	private final boolean fireImmune;
	private final float width;
	private final float height;
	private final String id;
	@Nullable
	private final BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory;
	@Nullable
	private String descriptionId;

	private static <T extends Entity> EntityType<T> register(String id, EntityType.Builder<T> builder) {
		EntityType<T> type = builder.m_20712_(id);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", id), type);
		return type;
	}

	public EntityType(EntityType.EntityFactory<T> factory, MobCategory category, boolean fireImmune, float width, float height, String id,
			@Nullable BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory) {
		this.factory = factory;
		this.category = category;
		this.fireImmune = fireImmune;
		this.width = width;
		this.height = height;
		this.id = id;
		this.customClientFactory = customClientFactory;
	}

	/** create */
	@Nullable
	public T m_20615_(Level level) {
		return this.factory.m_20721_(this, level);
	}

	/** spawn: create at the block's bottom centre with a random yaw, finish a mob's spawn, add to the level */
	@Nullable
	public T m_262496_(ServerLevel level, @Nullable BlockPos pos, MobSpawnType reason) {
		T entity = this.m_20615_(level);
		if (entity == null)
			return null;
		if (pos != null)
			entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.m_213780_().m_188501_() * 360.0F, 0.0F);
		if (entity instanceof Mob mob)
			mob.m_6518_(level, new DifficultyInstance(Difficulty.NORMAL), reason, null, null);
		level.m_7967_(entity);
		return entity;
	}

	/** Forge: create on the client from the spawn message */
	@Nullable
	public T customClientSpawn(PlayMessages.SpawnEntity packet, Level level) {
		return this.customClientFactory == null ? this.m_20615_(level) : this.customClientFactory.apply(packet, level);
	}

	/** fireImmune */
	public boolean m_20672_() {
		return this.fireImmune;
	}

	/** getWidth */
	public float m_20678_() {
		return this.width;
	}

	/** getHeight */
	public float m_20679_() {
		return this.height;
	}

	/** getDescriptionId: entity.<namespace>.<path> */
	public String m_20675_() {
		if (this.descriptionId == null) {
			ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(this);
			this.descriptionId = key == null ? "entity." + this.id : "entity." + key.m_135827_() + "." + key.m_135815_().replace('/', '.');
		}
		return this.descriptionId;
	}

	/** getDescription */
	public Component m_20676_() {
		return Component.m_237115_(this.m_20675_());
	}

	@Override
	public String toString() {
		return this.id;
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		/** create */
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityType.EntityFactory<T> factory;
		private final MobCategory category;
		private boolean fireImmune;
		private float width = 0.6F;
		private float height = 1.8F;
		@Nullable
		private BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory;

		private Builder(EntityType.EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		/** of */
		public static <T extends Entity> EntityType.Builder<T> m_20704_(EntityType.EntityFactory<T> factory, MobCategory category) {
			return new EntityType.Builder<>(factory, category);
		}

		/** createNothing */
		public static <T extends Entity> EntityType.Builder<T> m_20710_(MobCategory category) {
			return new EntityType.Builder<>((type, level) -> null, category);
		}

		/** sized */
		public EntityType.Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** fireImmune */
		public EntityType.Builder<T> m_20719_() {
			this.fireImmune = true;
			return this;
		}

		/** noSummon */
		public EntityType.Builder<T> m_20698_() {
			// noSummon, like noSave and the tracking-range and update-interval setters below,
			// changes nothing here. The game's builder records each of these on the built type.
			return this;
		}

		/** noSave */
		public EntityType.Builder<T> m_20716_() {
			return this;
		}

		/** clientTrackingRange */
		public EntityType.Builder<T> m_20702_(int range) {
			return this;
		}

		/** updateInterval */
		public EntityType.Builder<T> m_20717_(int interval) {
			return this;
		}

		/** Forge: client-side constructor from the spawn message */
		public EntityType.Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			this.customClientFactory = factory;
			return this;
		}

		/** Forge: send velocity to clients (nothing to send in the stand-in) */
		public EntityType.Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		/** Forge: tracking range */
		public EntityType.Builder<T> setTrackingRange(int range) {
			// Forge stores the tracking range and the update interval on the type. Here
			// setTrackingRange and setUpdateInterval drop their arguments.
			return this;
		}

		/** Forge: update interval */
		public EntityType.Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		/** build */
		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(this.factory, this.category, this.fireImmune, this.width, this.height, id, this.customClientFactory);
		}
	}
}
