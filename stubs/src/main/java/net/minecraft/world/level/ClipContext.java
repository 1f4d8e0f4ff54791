// Stand-in of the host (Minecraft 1.20.1): a ray from one point to another, stopped by the first non-air block.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
	private final Vec3 from;
	private final Vec3 to;
	private final ClipContext.Block block;
	private final ClipContext.Fluid fluid;
	@Nullable
	private final Entity entity;

	public ClipContext(Vec3 from, Vec3 to, ClipContext.Block block, ClipContext.Fluid fluid, @Nullable Entity entity) {
		this.from = from;
		this.to = to;
		this.block = block;
		this.fluid = fluid;
		this.entity = entity;
	}

	public Vec3 m_45702_() {
		return to;
	}

	public Vec3 m_45693_() {
		return from;
	}

	/** Walks the blocks along the ray (small steps) and returns the face of the first non-air full block it enters. */
	BlockHitResult clip(BlockGetter level) {
		// The block and fluid modes and the entity are never read, so any non-air state stops the
		// ray as a full cube, unlike the game.
		Vec3 d = to.m_82546_(from);
		double length = d.m_82553_();
		int steps = Math.max(1, Mth.m_14165_(length * 16.0));
		BlockPos last = BlockPos.m_274446_(from);
		for (int i = 0; i <= steps; i++) {
			Vec3 p = from.m_82549_(d.m_82490_((double) i / steps));
			BlockPos pos = BlockPos.m_274446_(p);
			if (i > 0 && pos.equals(last))
				continue;
			BlockState state = level.m_8055_(pos);
			if (!state.m_60795_()) {
				Vec3 hit = new AABB(pos).m_82371_(from, to).orElse(p);
				return new BlockHitResult(hit, face(pos, last), pos, i == 0);
			}
			last = pos;
		}
		Vec3 dir = d.m_82541_();
		// A miss faces the ray's horizontal heading, whereas the game can also answer up or down.
		return BlockHitResult.m_82426_(to, Direction.m_122364_(Math.toDegrees(Math.atan2(-dir.f_82479_, dir.f_82481_))), BlockPos.m_274446_(to));
	}

	private static Direction face(BlockPos pos, BlockPos from) {
		for (Direction dir : Direction.values())
			if (pos.m_121945_(dir).equals(from))
				return dir;
		return Direction.UP;
	}

	public enum Block {
		COLLIDER, OUTLINE, VISUAL, FALLDAMAGE_RESETTING
	}

	public enum Fluid {
		NONE, SOURCE_ONLY, ANY, WATER
	}
}
