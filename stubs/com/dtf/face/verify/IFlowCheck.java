/* Stand-in for IFlowCheck (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): the members the app uses; verification never succeeds without the service. */
package com.dtf.face.verify;

import android.content.Context;

import java.util.Map;

public interface IFlowCheck {

    /** The name of the protocol step being run, or null. */
    String getCurrentFlow();

    /** Moves to the protocol's next step; true when this call took over the flow. */
    boolean gotoNextFlow(Context activity, String bizNo, String deviceToken, Map<String, Object> extParams);
}
