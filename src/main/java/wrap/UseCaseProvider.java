/*
 * Dagger provider that maps an integer kind to one of eleven holder types, each built around the
 * object that source returns. get calls source every time, so each call yields a new holder and no
 * holder is shared between calls. The cast in each case must match the type source yields, or get
 * throws ClassCastException.
 */
package wrap;

import app.data.Repository;
import app.solronix.data.SolroNixRepository;
import app.debug.ProviderFactory;
import app.state3.StateHolder;
import app.wallet4.PaymentHolder;
import app.wallet4.RequestHolder;
import app.wrap.DataHolder;
import app.wrapper3.ValueHolder;
import app.wrapper3.ValueHolderSecondary;
import dagger.internal.Provider;

public final class UseCaseProvider implements Provider {
    // Builds the holder selected by kind around the repository taken from source
    public final ProviderFactory source;
    public final int kind;

    public UseCaseProvider(ProviderFactory source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Kind 0 expects an AttachmentRepository, kinds 6 to 8 a SolroNixRepository, and all other
        // kinds a Repository; for example, kind 3 gives a RepositoryWatcher.
        switch (kind) {
            case 0:
                return new DownloadAttachmentUseCase((app.solronix.domain.AttachmentRepository) source.get());
            case 1:
                return new RepositoryReader((Repository) source.get());
            case 2:
                return new RepositoryWriter((Repository) source.get());
            case 3:
                return new RepositoryWatcher((Repository) source.get());
            case 4:
                return new RepositoryLoader((Repository) source.get());
            case 5:
                return new DataHolder((Repository) source.get());
            case 6:
                return new StateHolder((SolroNixRepository) source.get());
            case 7:
                return new PaymentHolder((SolroNixRepository) source.get());
            case 8:
                return new RequestHolder((SolroNixRepository) source.get());
            case 9:
                return new ValueHolder((Repository) source.get());
            // Any kind outside 0 to 9, negatives included, lands here and builds a
            // ValueHolderSecondary.
            default:
                return new ValueHolderSecondary((Repository) source.get());
        }
    }
}
