/*
 * MessageFilter whose behaviour is set by mode. Mode 0 accepts only the campaign flags, has
 * priority 1 and answers with the firebase namespace's current value for the item's key, read as a
 * boolean. Any other mode accepts every item, has priority 3 and answers from a fixed table,
 * giving false for anything that is not a FeatureFlag.
 */
package app.remoteconfig;

import app.config.FingerprintStatus;
import app.core.AppRegistry;
import app.menu.MenuItemModel;

import config.flags.FeatureFlag;
import config.local.LocalFlag;

import filter.rules.MessageFilter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class PriorityHandler implements MessageFilter {
    public final int mode;

    public PriorityHandler(int i) {
        this.mode = i;
    }

    @Override
    public final boolean accept(MenuItemModel menuItemModel) {
        switch (this.mode) {
            case 0:
                return CollectionsKt.contains(CampaignTypes.campaignTypes, menuItemModel);
            default:
                return true;
        }
    }

    @Override
    public final boolean isExcluded(MenuItemModel menuItemModel) {
        boolean z;
        switch (this.mode) {
            case 0:
                return ((FingerprintStatus) AppRegistry.getInstance().get(FingerprintStatus.class)).forNamespace("firebase").values.get(menuItemModel.getKey()).asBoolean();
            default:
                if (!(menuItemModel instanceof FeatureFlag)) {
                    boolean isLocalFlag = menuItemModel instanceof LocalFlag;
                    return false;
                }
                // The table is keyed by FeatureFlag ordinal, so reordering that enum changes the
                // answers; ordinals 3, 4, 5, 7, 8 and 13 give true, the rest up to 16 give false,
                // and any higher ordinal throws NoWhenBranchMatchedException.
                switch (((FeatureFlag) menuItemModel).ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 6:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 14:
                    case 15:
                    case 16:
                        z = false;
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                    case 8:
                    case 13:
                        z = true;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return z;
        }
    }

    @Override
    public final int getPriority() {
        switch (this.mode) {
            case 0:
                return 1;
            default:
                return 3;
        }
    }
}
