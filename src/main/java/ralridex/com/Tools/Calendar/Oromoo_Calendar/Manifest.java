/*
 * Holds the app-specific C2D_MESSAGE permission name as a string constant.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "ralridex.com.Tools.Calendar.Oromoo_Calendar.permission.C2D_MESSAGE";
    }
}
