/* Stand-in for IFlowCheck (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): the members the app uses; verification never succeeds without the service. */
package com.dtf.face.verify;

public interface IFlowCheck {
}
