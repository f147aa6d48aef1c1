// Stand-in for the ad SDK: the listener methods that Bowling implements.
package InneractiveSDK;

public interface InneractiveAdEventsListener {

    void inneractiveOnReceiveAd();
    void inneractiveOnFailedToReceiveAd();
    void inneractiveOnClickAd();
    void inneractiveOnSkipAd();
    void inneractiveOnReceiveDefaultAd();
}
