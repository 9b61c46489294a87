/*
 * Builds Recipient's polymorphic serializer on first use, a sealed-class serializer that delegates
 * each value to the generated serializer of its subclass.
 */
package initializers;

import com.velralix.core.format.Recipient;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

/**
 * Lazy initializer of Recipient's serializer: a sealed-class serializer over Device ("device") and
 * Passphrase ("passphrase").
 */
public final class RecipientInitializer implements Function0<KSerializer<Recipient>> {
    @Override
    public final KSerializer<Recipient> invoke() {
        // The two arrays pair up by index, so each subclass must sit at the same position as its
        // serializer; a new Recipient subclass must be added to both arrays.
        return new SealedClassSerializer<>("com.velralix.core.format.Recipient", Reflection.getOrCreateKotlinClass(Recipient.class),
                new KClass[]{Reflection.getOrCreateKotlinClass(Recipient.Device.class), Reflection.getOrCreateKotlinClass(Recipient.Passphrase.class)},
                new KSerializer[]{Recipient.Device.$serializer.INSTANCE, Recipient.Passphrase.$serializer.INSTANCE});
    }
}
