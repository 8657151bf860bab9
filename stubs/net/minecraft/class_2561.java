// Stand-in for Minecraft's Text and MutableText.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2561 {
    private final String content;
    public final List<class_124> formatting = new ArrayList<>();
    private final List<class_2561> siblings = new ArrayList<>();

    private class_2561(String content) { this.content = content; }
    public static class_2561 method_43470(String content) { return new class_2561(content); }
    public class_2561 method_27692(class_124 formatting) { return method_27695(formatting); }

    /**
     * Formattings accumulate; Minecraft merges them into one style where a later color replaces
     * the earlier.
     */
    public class_2561 method_27695(class_124... formattings) {
        formatting.addAll(List.of(formattings));
        return this;
    }

    public class_2561 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public String getString() {
        String text = content;
        for (class_2561 sibling : siblings) text += sibling.getString();
        return text;
    }

    @Override
    public String toString() { return getString() + " " + formatting; }
}
