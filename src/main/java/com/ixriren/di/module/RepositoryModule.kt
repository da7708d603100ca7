/*
 * Binds each repository interface to its implementation, so any constructor that asks for the
 * interface receives the implementation Dagger builds. The module reaches the application graph
 * through the include on ViewModelModule, not through the component's module list.
 */
package com.ixriren.di.module

import com.ixriren.data.repository.comments.CommentRepository
import com.ixriren.data.repository.comments.CommentRepositoryImpl
import com.ixriren.data.repository.page.PageRepository
import com.ixriren.data.repository.page.PageRepositoryImpl
import com.ixriren.data.repository.post.PostRepository
import com.ixriren.data.repository.post.PostRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class RepositoryModule {

    @Binds
    abstract fun bindsPostRepository(postRepositoryImpl: PostRepositoryImpl): PostRepository

    @Binds
    abstract fun bindsCommentRepository(commentRepositoryImpl: CommentRepositoryImpl): CommentRepository

    @Binds
    abstract fun bindsPageRepository(pageRepositoryImpl: PageRepositoryImpl): PageRepository

}
