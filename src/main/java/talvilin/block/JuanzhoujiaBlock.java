/*
 * A plain block with no state, entity or interaction, just strength 1 and resistance 10.
 */
package talvilin.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class JuanzhoujiaBlock extends Block {
	public JuanzhoujiaBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f));
	}
}
