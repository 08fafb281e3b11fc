/*
 * Builds a ValidateOrganisationCodeUseCase for Koin from the UserRepository that the resolving
 * scope supplies.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.domain.user.ValidateOrganisationCodeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidateOrganisationCodeUseCaseDefinition : Function2<Scope, DefinitionParameters, ValidateOrganisationCodeUseCase> {
    /**
     * Only the repository is needed here, so the passed parameters are never read; an unbound
     * UserRepository makes scope.get throw.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ValidateOrganisationCodeUseCase = ValidateOrganisationCodeUseCase(
        scope.get<UserRepository>()
    )
}
