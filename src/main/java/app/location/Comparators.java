/*
 * The orders the app sorts its lists in, chosen by kind: profile photos by their slot (6), pending
 * reminders by priority, highest first, then oldest release first (7), charm-level rules (8) and
 * rights (9) by level, lowest first, and picker items by time, newest first (22).
 */
package app.location;

import com.dx.ttchat.model.EditAvatar;
import com.dx.ttchat.model.LevelRights;
import com.dx.ttchat.model.LevelRule;
import com.dx.ttchat.model.Remind;

import java.util.Comparator;

import media.PicItem;

public final class Comparators implements Comparator<Object> {
    public static final int AVATAR_ORDER = 6;
    public static final int REMIND_PRIORITY = 7;
    public static final int LEVEL_RULE = 8;
    public static final int LEVEL_RIGHTS = 9;
    public static final int PIC_TIME = 22;

    public final int kind;

    public Comparators(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case AVATAR_ORDER:
                return Integer.compare(((EditAvatar) a).getOrder(), ((EditAvatar) b).getOrder());
            case REMIND_PRIORITY: {
                Remind ra = (Remind) a;
                Remind rb = (Remind) b;
                int byPriority = Integer.compare(rb.getPriority(), ra.getPriority());
                if (byPriority != 0) {
                    return byPriority;
                }
                String ta = ra.getReleased_at() == null ? "" : ra.getReleased_at();
                String tb = rb.getReleased_at() == null ? "" : rb.getReleased_at();
                return ta.compareTo(tb);
            }
            case LEVEL_RULE:
                return Integer.compare(((LevelRule) a).getLevel(), ((LevelRule) b).getLevel());
            case LEVEL_RIGHTS:
                return Integer.compare(((LevelRights) a).getLevel(), ((LevelRights) b).getLevel());
            case PIC_TIME:
                return Long.compare(((PicItem) b).time, ((PicItem) a).time);
            default:
                return 0;
        }
    }
}
