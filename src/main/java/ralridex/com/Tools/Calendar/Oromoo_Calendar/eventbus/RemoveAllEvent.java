/*
 * Empty marker message whose type alone carries its meaning on the bus.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.eventbus;

public class RemoveAllEvent {
}
