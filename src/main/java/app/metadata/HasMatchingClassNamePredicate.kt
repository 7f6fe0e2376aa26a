package app.metadata

import app.builtins.KnownClassNames
import app.descriptors.qualifiedNameOf
import app.flow.Flexible

internal data object HasMatchingClassNamePredicate : (Flexible) -> Boolean {

    override fun invoke(element: Flexible): Boolean {
        val key = element.typeInfo()
        val classifier = key.classifier()
        // Elements without a classifier never match.
        if (classifier == null) {
            return false
        }

        // The short name is compared before the qualified name is computed. Both must equal the
        // target.
        return classifier.name == KnownClassNames.target.shortName() && qualifiedNameOf(
            classifier
        ) == KnownClassNames.target
    }
}
