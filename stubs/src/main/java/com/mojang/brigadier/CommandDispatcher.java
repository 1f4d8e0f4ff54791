// Stand-in of the host (Brigadier): the command tree; parses a line word by word through literal nodes the source may use, and runs the command it ends on.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> build = command.build();
		root.addChild(build);
		return build;
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandNode<S> node = root;
		int cursor = 0;
		boolean matchedAny = false;
		while (cursor < input.length()) {
			int end = input.indexOf(' ', cursor);
			if (end < 0)
				end = input.length();
			CommandNode<S> child = node.getChild(input.substring(cursor, end));
			if (child == null || !child.canUse(source))
				break;
			node = child;
			matchedAny = true;
			cursor = end;
			// As Brigadier: a separator is consumed only when something follows it.
			if (input.length() - cursor >= 2)
				cursor++;
			else
				break;
		}
		if (cursor < input.length()) {
			if (!matchedAny)
				throw CommandSyntaxException.dispatcherUnknownCommand(input, cursor);
			throw CommandSyntaxException.dispatcherUnknownArgument(input, cursor);
		}
		if (node.getCommand() == null)
			throw CommandSyntaxException.dispatcherUnknownCommand(input, cursor);
		return node.getCommand().run(new CommandContext<>(source, input));
	}
}
