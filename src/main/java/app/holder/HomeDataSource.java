package app.holder;

import app.repository.RemoteResultRepository;

/**
 * The source that the home screen's use cases are built around: the verification status
 * repository and the notifications repository.
 */
public final class HomeDataSource implements ItemSource {
    public final RemoteResultRepository verificationRepository;
    public final ProviderHolder notificationsRepository;

    public HomeDataSource(RemoteResultRepository verificationRepository, ProviderHolder notificationsRepository) {
        this.verificationRepository = verificationRepository;
        this.notificationsRepository = notificationsRepository;
    }
}
