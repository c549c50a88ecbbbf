package intents;

import android.content.Intent;

/**
 * Contract for building the home, settings, help and general intents.
 */
public interface IntentProvider {

    Intent buildHomeIntent();

    Intent buildSettingsIntent();

    Intent buildHelpIntent();

    Intent buildIntent(
            Integer target,
            Integer flags,
            String action
    );

    /** buildIntent with no target and no action, under the default flags. */
    default Intent buildIntentWithDefaults() {
        return IntentProviderDefaults.buildIntentWithDefaults(this, null, null, 3);
    }

    /** buildIntent for target with no action, under the default flags. */
    default Intent buildIntentWithDefaults(Integer target) {
        return IntentProviderDefaults.buildIntentWithDefaults(this, target, null, 2);
    }

    final class IntentProviderDefaults {

        /**
         * mask 中置位的参数改用 null：1 对应 target，2 对应 action，4 对应 flags
         */
        public static Intent buildIntentWithDefaults(
                IntentProvider provider,
                Integer target,
                String action,
                int mask
        ) {
            // Used unless mask bit 4 is set. For example, mask 3 passes a null target and a null
            // action but still these flags.
            Integer flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP;
            return provider.buildIntent(
                    (mask & 1) != 0 ? null : target,
                    (mask & 4) != 0 ? null : flags,
                    (mask & 2) != 0 ? null : action
            );
        }
    }
}
