// Stand-in for IndustrialCraft 2 (1.7.10), not IC2 itself: only what the mod calls.
package ic2.core.util;

import java.util.ArrayList;
import java.util.List;

public class GuiTooltipHelper {
    /** Stand-in only: each tooltip shown, that is, drawn while the mouse was over its area. */
    public static final List<String> shown = new ArrayList<String>();

    public static void drawAreaTooltip(int x, int y, String tooltip, int xmin, int ymin, int xmax, int ymax) {
        if (x >= xmin && x <= xmax && y >= ymin && y <= ymax) shown.add(tooltip);
    }
}
