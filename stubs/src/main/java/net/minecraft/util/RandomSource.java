// Stand-in of the host (Minecraft 1.20.1): a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	/** create: a new source; its seed comes from the host's seed sequence, so a run prints the same every time. */
	static RandomSource m_216327_() {
		return new JavaRandom(new Random(Seeds.next()));
	}

	/** Stand-in: restarts the seed sequence of m_216327_ (the launcher calls it for each new world). */
	static void resetSeeds(long seed) {
		Seeds.reset(seed);
	}

	static RandomSource m_216335_(long seed) {
		return new JavaRandom(new Random(seed));
	}

	int m_188503_(int bound);

	int m_188502_();

	long m_188505_();

	float m_188501_();

	double m_188500_();

	boolean m_188499_();

	double m_188583_();

	default int m_216339_(int min, int maxExclusive) {
		return min + m_188503_(maxExclusive - min);
	}

	default int m_216332_(int min, int maxInclusive) {
		return min + m_188503_(maxInclusive - min + 1);
	}

	default double m_216328_(double mean, double spread) {
		return mean + spread * (m_188500_() - m_188500_());
	}

	final class Seeds {
		private static final Random SEQUENCE = new Random(0L);

		private Seeds() {
		}

		static synchronized long next() {
			return SEQUENCE.nextLong();
		}

		static synchronized void reset(long seed) {
			SEQUENCE.setSeed(seed);
		}
	}

	final class JavaRandom implements RandomSource {
		private final Random random;

		JavaRandom(Random random) {
			this.random = random;
		}

		@Override
		public int m_188503_(int bound) {
			return random.nextInt(bound);
		}

		@Override
		public int m_188502_() {
			return random.nextInt();
		}

		@Override
		public long m_188505_() {
			return random.nextLong();
		}

		@Override
		public float m_188501_() {
			return random.nextFloat();
		}

		@Override
		public double m_188500_() {
			return random.nextDouble();
		}

		@Override
		public boolean m_188499_() {
			return random.nextBoolean();
		}

		@Override
		public double m_188583_() {
			return random.nextGaussian();
		}
	}
}
