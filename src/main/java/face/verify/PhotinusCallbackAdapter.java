package face.verify;

import com.dtf.face.photinus.PhotinusCallbackListener;

/** Empty implementation of PhotinusCallbackListener */
public final class PhotinusCallbackAdapter implements PhotinusCallbackListener {

}
