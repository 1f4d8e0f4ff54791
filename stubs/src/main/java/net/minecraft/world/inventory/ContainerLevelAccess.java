// Stand-in of the host (Minecraft 1.20.1): the level and position a menu belongs to.
package net.minecraft.world.inventory;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
	/** NULL */
	ContainerLevelAccess f_39287_ = new ContainerLevelAccess() {
		@Override
		public <T> Optional<T> m_6721_(BiFunction<Level, BlockPos, T> function) {
			return Optional.empty();
		}
	};

	/** create */
	static ContainerLevelAccess m_39289_(Level level, BlockPos pos) {
		return new ContainerLevelAccess() {
			@Override
			public <T> Optional<T> m_6721_(BiFunction<Level, BlockPos, T> function) {
				// A null result gives an empty Optional in this stub; Minecraft uses Optional.of
				// here, which throws on null.
				return Optional.ofNullable(function.apply(level, pos));
			}
		};
	}

	/** evaluate */
	<T> Optional<T> m_6721_(BiFunction<Level, BlockPos, T> function);

	/** evaluate with a default */
	default <T> T m_39299_(BiFunction<Level, BlockPos, T> function, T otherwise) {
		return this.m_6721_(function).orElse(otherwise);
	}

	/** execute */
	default void m_39292_(BiConsumer<Level, BlockPos> action) {
		this.m_6721_((level, pos) -> {
			action.accept(level, pos);
			return Optional.empty();
		});
	}
}
