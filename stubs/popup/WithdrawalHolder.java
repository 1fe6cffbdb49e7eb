/* Stand-in for Compose's DisposableEffectResult of a popup's position effect under the renamed name the
 * app's merged lambdas use (popup.WithdrawalHolder): nothing to undo when it leaves. */
package popup;

import androidx.compose.runtime.DisposableEffectResult;

public final class WithdrawalHolder implements DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
