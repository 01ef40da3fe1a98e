/*
 * Stand-in for the maker's ad and statistics interface.
 */
package stark.common.basic.event;

public interface IEventStat {

    interface IStatEventCallback {
        void onStatOKCb();
    }
}
