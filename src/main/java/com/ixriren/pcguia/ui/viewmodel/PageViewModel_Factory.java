/*
 * Builds PageViewModel objects for Dagger, passing each a PageRepository taken from the stored
 * provider.
 */
package com.ixriren.pcguia.ui.viewmodel;

import com.ixriren.data.repository.page.PageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageViewModel_Factory implements Factory<PageViewModel> {
  private final Provider<PageRepository> pageRepositoryProvider;

  public PageViewModel_Factory(Provider<PageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public PageViewModel get() {
    // The provider is queried on each call, so sharing of the repository between view models
    // follows the provider's scope.
    return new PageViewModel(pageRepositoryProvider.get());
  }

  public static PageViewModel_Factory create(Provider<PageRepository> pageRepositoryProvider) {
    return new PageViewModel_Factory(pageRepositoryProvider);
  }

  /**
   * Uses the given repository directly, with no provider involved.
   */
  public static PageViewModel newInstance(PageRepository pageRepository) {
    return new PageViewModel(pageRepository);
  }
}
