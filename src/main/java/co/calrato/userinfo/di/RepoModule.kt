package co.calrato.userinfo.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
interface RepoModule
