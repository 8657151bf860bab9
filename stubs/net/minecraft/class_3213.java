// Stand-in for Minecraft's ServerBossBar.
package net.minecraft;

public class class_3213 {
    public class_2561 name;
    public float percent = 1.0f;
    public boolean visible = true;

    public class_3213(class_2561 name, class_1259.class_1260 color, class_1259.class_1261 style) { this.name = name; }

    public void method_14091(boolean visible) {
        if (visible != this.visible) System.out.println("[boss bar] " + (visible ? "shown" : "hidden"));
        this.visible = visible;
    }

    public void method_5408(float percent) { this.percent = percent; }

    public void method_5413(class_2561 name) {
        if (!name.getString().equals(this.name.getString())) System.out.println("[boss bar] " + name.getString());
        this.name = name;
    }

    /**
     * Does nothing; Minecraft adds the player and sends the bar.
     */
    public void method_14088(class_3222 player) { }
}
