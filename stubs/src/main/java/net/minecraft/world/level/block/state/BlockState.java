// Stand-in of the host (Minecraft 1.20.1): a block with property values; behaviour is asked of its block.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Resources;

public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) {
		super(block, values);
	}

	public Block m_60734_() {
		return f_61112_;
	}

	public boolean m_60713_(Block block) {
		return f_61112_ == block;
	}

	public boolean m_204336_(TagKey<Block> tag) {
		return Resources.blockTag(tag.location()).contains(ForgeRegistries.BLOCKS.getKey(f_61112_));
	}

	public boolean m_60795_() {
		return f_61112_.properties().isAir;
	}

	public boolean m_247087_() {
		return f_61112_.properties().replaceable;
	}

	public FluidState m_60819_() {
		return f_61112_.m_5888_(this);
	}

	/** isFaceSturdy: the block's shape covers the whole face. */
	public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
		// Ignores the face here and needs one box that fills the whole unit cube, while the game
		// tests only the given face; a bottom slab, box 0..1 by 0..0.5 by 0..1, is sturdy on its
		// underside in the game but false here.
		for (AABB box : m_60808_(level, pos).m_83299_())
			if (box.f_82288_ <= 0 && box.f_82289_ <= 0 && box.f_82290_ <= 0 && box.f_82291_ >= 1 && box.f_82292_ >= 1 && box.f_82293_ >= 1)
				return true;
		return false;
	}

	public boolean m_60815_() {
		return f_61112_.properties().canOcclude;
	}

	public boolean m_155947_() {
		return f_61112_ instanceof EntityBlock;
	}

	public float m_60800_(BlockGetter level, BlockPos pos) {
		return f_61112_.properties().destroyTime;
	}

	public int m_60791_() {
		return f_61112_.properties().lightEmission.applyAsInt(this);
	}

	public SoundType m_60827_() {
		return f_61112_.m_49962_(this);
	}

	public RenderShape m_60799_() {
		return f_61112_.m_7514_(this);
	}

	public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
		return f_61112_.m_5940_(this, level, pos, CollisionContext.m_82749_());
	}

	public VoxelShape m_60651_(BlockGetter level, BlockPos pos, CollisionContext context) {
		return f_61112_.m_5940_(this, level, pos, context);
	}

	public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
		return f_61112_.m_5939_(this, level, pos, CollisionContext.m_82749_());
	}

	public boolean m_60710_(LevelReader level, BlockPos pos) {
		return f_61112_.m_7898_(this, level, pos);
	}

	public BlockState m_60717_(Rotation rotation) {
		return f_61112_.m_6843_(this, rotation);
	}

	public BlockState m_60715_(Mirror mirror) {
		return f_61112_.m_6943_(this, mirror);
	}

	public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
		return f_61112_.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
	}

	@Nullable
	public MenuProvider m_60750_(Level level, BlockPos pos) {
		return f_61112_.m_7246_(this, level, pos);
	}
}
