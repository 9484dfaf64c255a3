// Stand-in for FML (Minecraft Forge 1.7.10), not FML itself: only what the mod calls.
package cpw.mods.fml.common.eventhandler;

import java.util.ArrayList;
import java.util.List;

/** Records each event posted, so a run can read them. */
public class EventBus {
    public final List<Event> posted = new ArrayList<Event>();

    public boolean post(Event event) {
        posted.add(event);
        return false;
    }
}
