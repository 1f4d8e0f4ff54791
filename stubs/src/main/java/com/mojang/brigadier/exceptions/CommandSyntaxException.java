// Stand-in of the host (Brigadier): a command line the dispatcher cannot parse or run, with the position of the error.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
	public static final int CONTEXT_AMOUNT = 10;
	// Minecraft's texts for the dispatcher's built-in errors.
	static final Message UNKNOWN_COMMAND = new LiteralMessage("Unknown or incomplete command, see below for error");
	static final Message UNKNOWN_ARGUMENT = new LiteralMessage("Incorrect argument for command");

	private final Message message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(Message message, String input, int cursor) {
		// Stack traces are always suppressed here. Brigadier keeps them unless its
		// ENABLE_COMMAND_STACK_TRACES switch is off.
		super(message.getString(), null, false, false);
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	public static CommandSyntaxException dispatcherUnknownCommand(String input, int cursor) {
		return new CommandSyntaxException(UNKNOWN_COMMAND, input, cursor);
	}

	public static CommandSyntaxException dispatcherUnknownArgument(String input, int cursor) {
		return new CommandSyntaxException(UNKNOWN_ARGUMENT, input, cursor);
	}

	@Override
	public String getMessage() {
		String context = getContext();
		return context == null ? message.getString() : message.getString() + " at position " + cursor + ": " + context;
	}

	public Message getRawMessage() {
		return message;
	}

	public String getContext() {
		if (input == null || cursor < 0)
			return null;
		int c = Math.min(input.length(), cursor);
		return (c > CONTEXT_AMOUNT ? "..." : "") + input.substring(Math.max(0, c - CONTEXT_AMOUNT), c) + "<--[HERE]";
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}
}
