package co.calrato.promissory.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
interface RepositoryModule
