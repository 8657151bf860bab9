// Replacement for Brigadier's ArgumentBuilder.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Command<S> command;
    private Predicate<S> requirement = source -> true;

    /** Whether this node takes the word; an argument node keeps its value. */
    abstract boolean accepts(String word, Map<String, Object> arguments) throws CommandSyntaxException;

    public T then(ArgumentBuilder<S, ?> argument) {
        children.add(argument);
        return (T) this;
    }

    public T executes(Command<S> command) {
        this.command = command;
        return (T) this;
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return (T) this;
    }

    public Command<S> getCommand() { return command; }

    public ArgumentBuilder<S, ?> child(String word, Map<String, Object> arguments, S source) throws CommandSyntaxException {
        // The first child passing its requirement and taking the word wins; Brigadier tries every
        // candidate and keeps the best parse.
        for (ArgumentBuilder<S, ?> child : children) if (child.requirement.test(source) && child.accepts(word, arguments)) return child;
        throw new CommandSyntaxException("Unknown or incomplete command at '" + word + "'");
    }
}
