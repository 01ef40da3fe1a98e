/*
 * Stand-in for the maker's ad and statistics interface (an ad service is not rebuilt).
 */
package stark.common.basic.event;

public interface IEventStat {

    interface IStatEventCallback {
        void onStatOKCb();
    }
}
