/*
 * Parses tag-length-value byte streams, converts between JVM descriptor strings and JvmType
 * objects, builds Kotlin descriptor objects and reads a few JSON settings, alongside simple
 * implementations of several interfaces. The TLV path is readTlvElement, which calls readTagBytes,
 * readDerLength and lookupTag. findNestedValue and collectTlvElements call it in a loop over a
 * byte array and recurse into constructed elements. getErasedParameterType feeds
 * hasConflictingParameterNullability, while descriptorOf and parseTypeDescriptor are inverse
 * encodings of the same JvmType shapes. The static helpers share no state, and the static final
 * fields are separate instances whose instance methods read no fields.
 */
package app.types;

import android.content.ContextWrapper;
import android.graphics.Bitmap;

import annotations.NameHolder;

import app.settings.SettingsEnumNames;

import bitmappool.BitmapPool;

import bitmaps.BitmapFactory;

import builtins.BuiltInNames;
import builtins.SpecialBuiltins;

import bytes.BytesCodecHelper;

import app.tabs.ClassMetadata;

import collections.CollectionsUtils;
import collections.EmptyList;
import collections.IndexedValue;
import collections.IndexedValues;
import collections.IterableSizes;

import com.facebook.react.uimanager.c0_2;

import confirm.ConfirmState;

import conversion.TypeConverter;

import descriptorimpl.KotlinReceiverParameter;
import descriptorimpl.NamedDescriptor;
import descriptorimpl.TypeParamDescriptor;
import descriptorimpl.ValueParamDescriptor;

import descriptors.CallableKind;
import descriptors.ClassDescriptor;
import descriptors.DescriptorClassifierHolder;
import descriptors.DescriptorResolver;
import descriptors.FunctionDescriptor;
import descriptors.KotlinCallableDescriptor;
import descriptors.KotlinClassDescriptor;
import descriptors.LazyDescriptorFragment;
import descriptors.Modality;
import descriptors.ResetHandler;
import descriptors.SourceElement;
import descriptors.SourceElements;
import descriptors.TypeParameter;
import descriptors.ValueParameter;
import descriptors.Visibility;

import descriptorutils.Classifier;

import errors.ErrorMapper;

import functions.ClassIdInfo;
import functions.FunctionClass;
import functions.FunctionClassDescriptor;
import functions.FunctionClassKind;

import graph.IterableConverter;

import header.ClassHeaderBuilder;
import header.ClassKind;

import intrinsics.Intrinsics;

import altara.AltaRaState;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javadescriptors.JavaMethodDescriptor;
import javadescriptors.SubstitutedFunction;

import jvmtypes.JvmArrayType;
import jvmtypes.JvmObjectType;
import jvmtypes.JvmPrimitiveType;
import jvmtypes.JvmType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import locking.Lockable;

import monitor.Monitorable;

import names.KotlinFqName;
import names.KotlinName;

import navigation.GraphNavigator;

import org.json.JSONArray;
import org.json.JSONObject;

import overrides.OverriddenFinder;

import params.DefaultOption;
import params.Flag;
import params.IntegerOption;

import parsers.BitmapSizer;
import parsers.ImageScaler;

import parsing.DerParseException;

import primitives.PrimitiveKind;

import projections.ProjectionKind;
import projections.TypeProjection;
import projections.TypeRef;

import reader.ReaderException;
import reader.ResourceHandle;

import reflect.loader.ReflectClassSource;

import refinement.TypeRefiner;

import app.ui.model.RenderConfig;
import render.RenderState;
import render.SharedElementTransition;

import resources.ResourceSupport;

import model.contact.ErrorResult;

import standard.StandardTypes;

import storage.KeyIndexer;
import storage.StorageManager;

import strings.StringsKt;

import app.zenvolio.TabEntry;

import tags.TagRegistry;

import asn1.ByteArrayKey;
import tlv.DerTag;
import tlv.DerTlv;

import transitions.TransitionConfig;

import tuples.Pair;

import types.KotlinType;
import types.SimpleType;
import types.Variance;

import typeutils.KotlinTypeFactory;

import version.BytesCodec;
import version.VersionInfo;

import visitors.DescriptorVisitor;

/**
 * Each interface method below does nothing, returns a constant or computes from its arguments
 * alone, and none touches instance state, so the static instances behave identically.
 */
public class TypeHelper implements ReleaseListener, BitmapPool, IterableConverter, ErrorMapper, KeyIndexer, AltaRaState, DescriptorResolver, Lockable, BitmapFactory, ImageScaler, DescriptorVisitor, ResetHandler, Monitorable, ResourceSupport {
    public static final TypeHelper bitmapRecycler = new TypeHelper();
    public static final TypeHelper bitmapFactory = new TypeHelper();
    public static ConfirmState moduleRegistry;
    public static final TypeHelper scaleCalculator = new TypeHelper();
    public static final TypeHelper iterableConverter = new TypeHelper();
    public static final TypeHelper nullProvider = new TypeHelper();
    public static final TypeHelper errorMapper = new TypeHelper();
    public static final TypeHelper keyIndexer = new TypeHelper();
    public static final TypeHelper emptyHandler = new TypeHelper();
    public static final TypeHelper lockSupport = new TypeHelper();
    public static final TypeHelper monitorSupport = new TypeHelper();
    public static TypeHelper instance;
    public static final TypeHelper flagHolder = new TypeHelper();
    public static final TypeHelper resetHandler = new TypeHelper();

    /**
     * Returns the value of a length field and consumes its bytes from the stream.
     */
    public static int readDerLength(ByteArrayInputStream byteArrayInputStream) throws DerParseException {
        int read = byteArrayInputStream.read();
        // read() returns -1 only at end of stream, so this fires when no length byte is left, and
        // the message then reports -1.
        if (read < 0) {
            throw new DerParseException(SettingsEnumNames.concatWithInt("Negative length: ", read));
        }
        // 0 to 127 is the short form and is the length itself; 128 (0x80) is passed through
        // unchanged as the indefinite-length marker that readTlvElement checks for.
        if (read <= 127 || read == 128) {
            return read;
        }
        // Long form: the low seven bits count the following bytes, which are shifted in most
        // significant first, so 0x82 0x01 0x00 reads two bytes and gives 0x0100 = 256. Nothing
        // here caps the count, but readTlvElement rejects fields longer than four bytes in total,
        // so at most three bytes are shifted in.
        int i = read & 127;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            int read2 = byteArrayInputStream.read();
            if (read2 < 0) {
                throw new DerParseException("EOS when reading length bytes");
            }
            i2 = (i2 << 8) | read2;
        }
        return i2;
    }

    /**
     * Tags are looked up by content through ByteArrayKey, so a fresh array holding the same bytes
     * finds the registered tag. Unknown bytes get a new DerTag built on each call, and that tag is
     * not added to the registry.
     */
    public static DerTag lookupTag(byte[] bArr) {
        DerTag derTag = (DerTag) TagRegistry.tags.get(new ByteArrayKey(bArr));
        if (derTag != null) {
            return derTag;
        }
        return new DerTag(bArr, 1, "[UNKNOWN TAG]");
    }

    /**
     * Encodes a JvmType as a JVM descriptor, recursing once per array dimension: an array of
     * arrays of the object type java/lang/String becomes "[[Ljava/lang/String;".
     * parseTypeDescriptor reads this format back.
     */
    public static String descriptorOf(JvmType jvmType) {
        Intrinsics.checkNotNullParameter(jvmType, "type");
        if (jvmType instanceof JvmArrayType) {
            StringBuilder sb = new StringBuilder("[");
            sb.append(descriptorOf(((JvmArrayType) jvmType).elementType));
            return sb.toString();
        } else if (jvmType instanceof JvmPrimitiveType) {
            PrimitiveKind primitiveKind = ((JvmPrimitiveType) jvmType).kind;
            if (primitiveKind != null) {
                String descriptor = primitiveKind.getDescriptor();
                if (descriptor != null) {
                    return descriptor;
                }
            }
            // A primitive with no kind, or with a kind that has no descriptor, is written as "V".
            // parseTypeDescriptor builds a JvmPrimitiveType with a null kind for "V", so void
            // round-trips.
            return "V";
        } else if (jvmType instanceof JvmObjectType) {
            StringBuilder sb2 = new StringBuilder("L");
            sb2.append(((JvmObjectType) jvmType).internalName);
            sb2.append(';');
            return sb2.toString();
        } else {
            // Only the three JvmType shapes above can be encoded; any other subtype throws.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Gives a tab a default render configuration only when the holder's list is null and its
     * render state's flag is unset; otherwise the tab is left unchanged.
     */
    public static void initDefaultState(TabEntry tabEntry) {
        com.horcrux.svg.k_2 holder = tabEntry.payload.container.holder;
        if (((ArrayList) holder.a) == null && !((RenderState) holder.b).flag.isSet()) {
            // The replacement is switched on before it is installed: its render state's flag is
            // set to TRUE and its active field is set to true.
            RenderConfig renderConfig = new RenderConfig();
            RenderState renderState2 = (RenderState) renderConfig.container.holder.b;
            renderState2.flag = new Flag(Boolean.TRUE);
            renderState2.active = true;
            tabEntry.setRenderConfig(renderConfig);
        }
    }

    /**
     * Builds the abstract public invoke descriptor of a function class. The dispatch receiver is
     * the class's own, and each leading IN_VARIANCE type parameter becomes one value parameter
     * typed by that parameter's default type. For type parameters P1 (in), P2 (in) and R, the
     * result is invoke(p1: P1, p2: P2): R, with indices 0 and 1. The class needs at least one type
     * parameter, because the last one supplies the return type.
     */
    public static FunctionClassDescriptor createFunctionInvoke(FunctionClass functionClass, boolean z) {
        Intrinsics.checkNotNullParameter(functionClass, "functionClass");
        CallableKind callableKind = CallableKind.DECLARATION;
        FunctionClassDescriptor functionClassDescriptor = new FunctionClassDescriptor(functionClass, null, callableKind, z);
        KotlinReceiverParameter thisReceiver = functionClass.getDispatchReceiver();
        EmptyList emptyList = EmptyList.INSTANCE;
        List<TypeParameter> list = functionClass.typeParameters;
        Iterable<TypeParameter> singleOrNull = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : singleOrNull) {
            // Collection stops at the first type parameter that is not IN_VARIANCE, so the value
            // parameters are always a prefix of the type parameters. An in-parameter after that
            // point is not used.
            if ((((TypeParameter) obj).getVariance() == Variance.IN_VARIANCE ? 1 : 0) == 0) {
                break;
            }
            arrayList.add(obj);
        }
        IndexedValues indexedValues = CollectionsUtils.withIndex(arrayList);
        // Presizes the list from the collection size, falling back to 10 when the size is unknown.
        int d1 = IterableSizes.collectionSizeOrDefault(indexedValues, 10);
        ArrayList arrayList2 = new ArrayList(d1);
        for (IndexedValue indexedValue : (Iterable<IndexedValue>) indexedValues) {
            int i = indexedValue.index;
            TypeParameter typeParameter = (TypeParameter) indexedValue.value;
            String lowerCase = typeParameter.getName().asString();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "typeParameter.name.asString()");
            // Names come from the type parameters: "T" becomes instance, "E" becomes receiver, and
            // any other name is lower-cased with Locale.ROOT so the result does not depend on the
            // device locale, e.g. "P1" becomes "p1".
            if (Intrinsics.areEqual(lowerCase, "T")) {
                lowerCase = "instance";
            } else if (Intrinsics.areEqual(lowerCase, "E")) {
                lowerCase = "receiver";
            } else {
                Locale locale = Locale.ROOT;
                lowerCase = lowerCase.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            }
            NameHolder nameHolderAnnotations = StandardTypes.ANNOTATIONS;
            KotlinName identify = KotlinName.identify(lowerCase);
            SimpleType simpleTypeDefaultType = typeParameter.getDefaultType();
            Intrinsics.checkNotNullExpressionValue(simpleTypeDefaultType, "typeParameter.defaultType");
            SourceElement sourceElement = SourceElements.NO_SOURCE;
            // Each parameter keeps its position in the prefix as its index and uses the shared
            // standard annotations and no source element. The false flags and the null argument
            // are the same for every parameter.
            arrayList2.add(new TypeParamDescriptor(functionClassDescriptor, null, i, nameHolderAnnotations, identify, simpleTypeDefaultType, false, false, false, null, sourceElement));
        }
        // The return type is the default type of the last type parameter of functionClass.
        TypeParameter typeParameter2 = list.get(list.size() - 1);
        // Passes no first argument, the class's dispatch receiver, empty lists for the next two
        // arguments, then the built value parameters, the return type, abstract modality and
        // public visibility.
        functionClassDescriptor.initialize(null, thisReceiver, emptyList, emptyList, arrayList2, typeParameter2.getDefaultType(), Modality.ABSTRACT, Visibility.PUBLIC);
        functionClassDescriptor.isFunctionInvoke = true;
        return functionClassDescriptor;
    }

    /**
     * Only checks the three descriptor arguments for null and passes all four, reordered, to
     * LazyDescriptorFragment. function1 is forwarded without a check, and nothing is computed
     * here.
     */
    public static LazyDescriptorFragment createPackageFragmentProvider(Function1 function1, ClassDescriptor classDescriptor, StorageManager storageManager, TypeRefiner typeRefiner) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(typeRefiner, "kotlinTypeRefinerForOwnerModule");
        return new LazyDescriptorFragment(classDescriptor, storageManager, function1, typeRefiner);
    }

    /**
     * Fills a ClassHeaderBuilder for the class and wraps the resulting metadata with the class.
     * Returns null when the header lacks a kind or data, or when a compatible class-like header
     * has no strings.
     */
    public static ReflectClassSource readKotlinClassData(Class cls) {
        ClassMetadata classMetadata;
        Intrinsics.checkNotNullParameter(cls, "klass");
        ClassHeaderBuilder classHeaderBuilder = new ClassHeaderBuilder();
        c0_2.k(cls, classHeaderBuilder);
        VersionInfo versionInfo = VersionInfo.LATEST;
        // Both kind and data must be set after the builder is filled; otherwise there is no
        // metadata and the method returns null.
        if (classHeaderBuilder.kind == null || classHeaderBuilder.data == null) {
            classMetadata = null;
        } else {
            int[] iArr = classHeaderBuilder.data;
            // The 0x8 bit of the header flags is passed to VersionInfo together with the data
            // array.
            boolean z = (classHeaderBuilder.flags & 8) != 0;
            VersionInfo versionInfo2 = new VersionInfo(iArr, z);
            // When the version is not compatible with VersionInfo.LATEST, the strings move to
            // extraStrings and strings becomes null. Metadata is still built from the modified
            // header rather than rejected.
            if (!versionInfo2.isCompatibleWith(versionInfo)) {
                classHeaderBuilder.extraStrings = classHeaderBuilder.strings;
                classHeaderBuilder.strings = null;
            } else {
                ClassKind classKind = classHeaderBuilder.kind;
                // A compatible header of kind CLASS, FILE_FACADE or MULTIFILE_CLASS_PART needs its
                // strings, so their absence makes the whole read return null. Other kinds may have
                // no strings.
                if ((classKind == ClassKind.CLASS || classKind == ClassKind.FILE_FACADE || classKind == ClassKind.MULTIFILE_CLASS_PART) && classHeaderBuilder.strings == null) {
                    return null;
                }
            }
            // Encoded data, when present, is converted with BytesCodec.toBytes; otherwise the
            // metadata gets null for it.
            classMetadata = new ClassMetadata(classHeaderBuilder.kind, versionInfo2, classHeaderBuilder.strings, classHeaderBuilder.extraStrings, classHeaderBuilder.packageName, classHeaderBuilder.className, classHeaderBuilder.flags, classHeaderBuilder.multifileName, classHeaderBuilder.encodedData != null ? BytesCodec.toBytes(classHeaderBuilder.encodedData) : null);
        }
        if (classMetadata == null) {
            return null;
        }
        return new ReflectClassSource(cls, classMetadata);
    }

    /**
     * Parses one JVM descriptor into a JvmType. The input must not be empty, because charAt(0)
     * throws otherwise. Trace: "[Ljava/lang/String;" starts with '[', so "Ljava/lang/String;" is
     * parsed recursively. That starts with 'L' and passes the ';' check, and its inner text
     * "java/lang/String" becomes an object type wrapped in a JvmArrayType.
     */
    public static JvmType parseTypeDescriptor(String str) {
        Intrinsics.checkNotNullParameter(str, "representation");
        char firstChar = str.charAt(0);
        PrimitiveKind[] values = PrimitiveKind.values();
        int length = values.length;
        int i2 = 0;
        PrimitiveKind primitiveKind;
        // Linear search for the first PrimitiveKind whose descriptor starts with the same
        // character. It runs before the 'V', '[' and 'L' cases, so a kind sharing one of those
        // leading characters would take precedence.
        while (true) {
            if (i2 >= length) {
                primitiveKind = null;
                break;
            }
            primitiveKind = values[i2];
            if ((primitiveKind.getDescriptor().charAt(0) == firstChar ? 1 : 0) != 0) {
                break;
            }
            i2++;
        }
        if (primitiveKind != null) {
            return new JvmPrimitiveType(primitiveKind);
        }
        // Void has no PrimitiveKind and is represented by a null kind, matching how descriptorOf
        // writes "V".
        if (firstChar == 'V') {
            return new JvmPrimitiveType(null);
        }
        if (firstChar == '[') {
            String substring = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            JvmType componentType = parseTypeDescriptor(substring);
            return new JvmArrayType(componentType);
        }
        // Only the 'L' form checks for the trailing ';'. Any other leading character reaches the
        // substring below unchecked, and in both cases the first and last characters are dropped.
        if (firstChar == 'L') {
            StringsKt.requireLastChar(str, ';');
        }
        // A one-character input that is not 'L', '[', 'V' or a primitive code makes substring(1,
        // 0) throw.
        String substring2 = str.substring(1, str.length() - 1);
        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return classTypeFromName(substring2);
    }

    public static JvmObjectType classTypeFromName(String str) {
        Intrinsics.checkNotNullParameter(str, "internalName");
        return new JvmObjectType(str);
    }

    /**
     * Returns true when a substituted override and the function it overrides disagree, at some
     * parameter position, on whether the erased JVM type is primitive. Only a SubstitutedFunction
     * sub with a FunctionDescriptor super is examined; every other pairing returns false.
     */
    public static boolean hasConflictingParameterNullability(KotlinCallableDescriptor kotlinCallableDescriptor, KotlinCallableDescriptor kotlinCallableDescriptor2) {
        Intrinsics.checkNotNullParameter(kotlinCallableDescriptor, "superDescriptor");
        Intrinsics.checkNotNullParameter(kotlinCallableDescriptor2, "subDescriptor");
        if (kotlinCallableDescriptor2 instanceof SubstitutedFunction) {
            SubstitutedFunction substitutedCallableDescriptor = (SubstitutedFunction) kotlinCallableDescriptor2;
            if (kotlinCallableDescriptor instanceof FunctionDescriptor) {
                substitutedCallableDescriptor.getValueParameters().size();
                FunctionDescriptor functionDescriptor = (FunctionDescriptor) kotlinCallableDescriptor;
                functionDescriptor.getValueParameters().size();
                List list = substitutedCallableDescriptor.getOriginalFunction().getValueParameters();
                Intrinsics.checkNotNullExpressionValue(list, "subDescriptor.original.valueParameters");
                Iterable iterable = (Iterable) list;
                List list2 = functionDescriptor.getOriginal().getValueParameters();
                Intrinsics.checkNotNullExpressionValue(list2, "superDescriptor.original.valueParameters");
                // Parameters are paired by position from the original descriptors. zip stops at
                // the shorter list, so extra parameters on either side are never compared.
                Iterator it = CollectionsUtils.zip(iterable, (Iterable) list2).iterator();
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    ValueParameter subParameter = (ValueParameter) pair.first;
                    ValueParameter superParameter = (ValueParameter) pair.second;
                    // The sub descriptor is also cast to FunctionDescriptor, which
                    // getErasedParameterType requires.
                    FunctionDescriptor functionDescriptor2 = (FunctionDescriptor) kotlinCallableDescriptor2;
                    Intrinsics.checkNotNullExpressionValue(subParameter, "subParameter");
                    JvmType erasedParameterType = getErasedParameterType(functionDescriptor2, subParameter);
                    Intrinsics.checkNotNullExpressionValue(superParameter, "superParameter");
                    JvmType erasedParameterType2 = getErasedParameterType(functionDescriptor, superParameter);
                    // One side primitive and the other not counts as a conflict, e.g. an int
                    // primitive against the object type java/lang/Integer. Pairs that are both
                    // primitive or both object types pass.
                    if ((erasedParameterType instanceof JvmPrimitiveType) != (erasedParameterType2 instanceof JvmPrimitiveType)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reads one tag-length-value element and leaves the stream just after it and after any padding
     * that follows. Checked parse failures leave through rethrow unchecked, so callers get
     * DerParseException without a throws clause.
     */
    public static DerTlv readTlvElement(ByteArrayInputStream byteArrayInputStream) {
        try {
            // An element needs at least one tag byte and one length byte, so fewer than two
            // remaining bytes is an error before anything is consumed.
            if (byteArrayInputStream.available() < 2) {
                int available = byteArrayInputStream.available();
                StringBuilder sb = new StringBuilder();
                sb.append("Error parsing data. Available bytes < 2 . Length=");
                sb.append(available);
                throw new DerParseException(sb.toString());
            }
            // 0x00 and 0xFF bytes between elements are skipped as padding
            while (true) {
                // Marking before every read lets reset return to the first non-padding byte, or to
                // the end of the stream. ByteArrayInputStream ignores the read limit of mark, so 0
                // is enough.
                byteArrayInputStream.mark(0);
                int read = byteArrayInputStream.read();
                if (read == -1 || (read != 255 && read != 0)) {
                    break;
                }
            }
            byteArrayInputStream.reset();
            // The check is repeated because skipping padding may have consumed bytes.
            if (byteArrayInputStream.available() < 2) {
                int available2 = byteArrayInputStream.available();
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Error parsing data. Available bytes < 2 . Length=");
                sb2.append(available2);
                throw new DerParseException(sb2.toString());
            }
            byte[] tagBytes = readTagBytes(byteArrayInputStream);
            // The length field is read once to learn its value and, by comparing available()
            // before and after, how many bytes it spans. reset then rewinds so those raw bytes can
            // be kept in lengthBytes; for example, 0x81 0xC8 spans 2 bytes and gives length 200.
            byteArrayInputStream.mark(0);
            int available3 = byteArrayInputStream.available();
            int length = readDerLength(byteArrayInputStream);
            int available4 = byteArrayInputStream.available();
            byteArrayInputStream.reset();
            int i = available3 - available4;
            byte[] lengthBytes = new byte[i];
            // The field, including its first byte, must be one to four bytes long, so a long-form
            // length carries at most three value bytes.
            if (i < 1 || i > 4) {
                throw new DerParseException(SettingsEnumNames.concatWithInt("Number of length bytes must be from 1 to 4. Found ", i));
            }
            byteArrayInputStream.read(lengthBytes, 0, i);
            // The indefinite-length test uses BytesCodecHelper.parseLength on the raw bytes, while
            // the definite branch uses the value already returned by readDerLength.
            int parseLength = BytesCodecHelper.parseLength(lengthBytes);
            DerTag lookupTag = lookupTag(tagBytes);
            byte[] valueBytes;
            if (parseLength == 128) {
                // Indefinite length: the value ends at the first pair of zero bytes
                byteArrayInputStream.mark(0);
                // i2 counts bytes read since the mark and i3 holds the previous byte; starting i3
                // at 1 stops a lone first zero from counting as a pair. The two terminator bytes
                // are excluded: for 0x05 0x00 0x00 the pair is seen at i2 = 3, giving length 1 and
                // the value 0x05. The value therefore cannot contain two consecutive zero bytes.
                int i2 = 0;
                int i3 = 1;
                while (true) {
                    i2++;
                    int read2 = byteArrayInputStream.read();
                    if (read2 < 0) {
                        throw new DerParseException("Error parsing data. TagAndLengthValue length byte indicated indefinite length, but EOS was reached before 0x0000 was found" + byteArrayInputStream.available());
                    }
                    if (i3 == 0 && read2 == 0) {
                        length = i2 - 2;
                        valueBytes = new byte[length];
                        // After reset the value is reread, which leaves the stream at the
                        // terminator; the trailing padding skip below then consumes its two zero
                        // bytes.
                        byteArrayInputStream.reset();
                        byteArrayInputStream.read(valueBytes, 0, length);
                        break;
                    }
                    i3 = read2;
                }
            } else if (byteArrayInputStream.available() < length) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append("Length byte(s) indicated ");
                sb3.append(length);
                sb3.append(" value bytes, but only ");
                sb3.append(byteArrayInputStream.available());
                sb3.append(' ');
                sb3.append(byteArrayInputStream.available() > 1 ? "are" : "is");
                sb3.append(" available");
                throw new DerParseException(sb3.toString());
            } else {
                valueBytes = new byte[length];
                byteArrayInputStream.read(valueBytes, 0, length);
            }
            // Same padding skip as before the element, so the next call, or a caller looping on
            // available() > 0, starts at a real element. Padding at the very end is fully
            // consumed, which leaves available() at 0.
            while (true) {
                byteArrayInputStream.mark(0);
                int read3 = byteArrayInputStream.read();
                if (read3 == -1 || (read3 != 255 && read3 != 0)) {
                    break;
                }
            }
            byteArrayInputStream.reset();
            // For the indefinite form, the stored length is the computed content size, not the 128
            // marker.
            return new DerTlv(lookupTag, length, lengthBytes, valueBytes);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Searches consecutive TLV elements depth-first and returns the value bytes of the first
     * element whose tag equals one in pTag. Returns null when the input is null or nothing
     * matches. A non-matching element whose constructed field is 2 is searched inside before later
     * siblings are read, so with pTag {A}, input B{A=0x01} C returns 0x01 without reading C.
     */
    public static byte[] findNestedValue(byte[] bArr, DerTag... derTagArr) {
        Intrinsics.checkNotNullParameter(derTagArr, "pTag");
        byte[] bArr2 = null;
        if (bArr != null) {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
            while (byteArrayInputStream.available() > 0) {
                DerTlv derTlv = readTlvElement(byteArrayInputStream);
                DerTag derTag = derTlv.tag;
                int i = -1;
                // A null tag matches only when pTag itself contains null.
                if (derTag == null) {
                    for (int i2 = 0; i2 < derTagArr.length; i2++) {
                        if (derTagArr[i2] == null) {
                            i = i2;
                            break;
                        }
                    }
                } else if (DerTag[].class.getComponentType().isInstance(derTag)) {
                    for (int i3 = 0; i3 < derTagArr.length; i3++) {
                        if (Intrinsics.areEqual(derTag, derTagArr[i3])) {
                            i = i3;
                            break;
                        }
                    }
                }
                byte[] valueBytes = derTlv.valueBytes;
                // A matching element's value is returned as it is, even when the element is
                // constructed; its children are not searched.
                if (i != -1) {
                    return valueBytes;
                }
                if (derTag.constructed == 2) {
                    // The recursion receives a copy of the tag array, and a null result lets the
                    // scan continue with the next sibling.
                    bArr2 = findNestedValue(valueBytes, (DerTag[]) Arrays.copyOf(derTagArr, derTagArr.length));
                    if (bArr2 != null) {
                        return bArr2;
                    }
                }
            }
            return bArr2;
        }
        return bArr2;
    }

    /**
     * Like findNestedValue, but collects every matching element as a whole DerTlv rather than as
     * value bytes, in stream order. Matches found inside a constructed element appear at that
     * element's position. A null array fails in the ByteArrayInputStream constructor, and a parse
     * error from readTlvElement discards the partial list.
     */
    public static ArrayList collectTlvElements(byte[] bArr, DerTag... derTagArr) {
        Intrinsics.checkNotNullParameter(derTagArr, "pTag");
        ArrayList arrayList = new ArrayList();
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
        while (byteArrayInputStream.available() > 0) {
            DerTlv derTlvReadTlvElement = readTlvElement(byteArrayInputStream);
            DerTag derTag = derTlvReadTlvElement.tag;
            int i = -1;
            if (derTag == null) {
                for (int i2 = 0; i2 < derTagArr.length; i2++) {
                    if (derTagArr[i2] == null) {
                        i = i2;
                        break;
                    }
                }
            } else if (DerTag[].class.getComponentType().isInstance(derTag)) {
                for (int i3 = 0; i3 < derTagArr.length; i3++) {
                    if (Intrinsics.areEqual(derTag, derTagArr[i3])) {
                        i = i3;
                        break;
                    }
                }
            }
            // Matched elements are not descended into, so a match nested inside another match is
            // not collected.
            if (i != -1) {
                arrayList.add(derTlvReadTlvElement);
                continue;
            }
            if (derTag.constructed == 2) {
                DerTag[] derTagArr3 = (DerTag[]) Arrays.copyOf(derTagArr, derTagArr.length);
                arrayList.addAll(collectTlvElements(derTlvReadTlvElement.valueBytes, derTagArr3));
            }
        }
        return arrayList;
    }

    public static TypeProjection invariantProjection(TypeRef typeRef) {
        Intrinsics.checkNotNullParameter(typeRef, "type");
        return new TypeProjection(ProjectionKind.INVARIANT, typeRef);
    }

    /**
     * Returns the erased JVM type of valueParameter as seen from f. It uses the parameter's
     * nullable type in two special cases and its declared type otherwise. Both cases are decided
     * only from f's own single parameter, whichever valueParameter is passed.
     */
    public static JvmType getErasedParameterType(FunctionDescriptor functionDescriptor, ValueParameter valueParameter) {
        KotlinType kotlinTypeType;
        Intrinsics.checkNotNullParameter(functionDescriptor, "f");
        boolean zAreEqual = Intrinsics.areEqual(((NamedDescriptor) functionDescriptor).getName().asString(), "remove");
        ClassDescriptor classDescriptor = null;
        int i = 0;
        boolean z2 = false;
        // First case, part one: f is named "remove", has exactly one value parameter, is not
        // declared inside a JavaMethodDescriptor and is not a special builtin.
        if (zAreEqual && functionDescriptor.getValueParameters().size() == 1
                && !(Classifier.getDeclaration(functionDescriptor).getContainingDeclaration() instanceof JavaMethodDescriptor)
                && !SpecialBuiltins.isSpecial(functionDescriptor)) {
            List list = functionDescriptor.getOriginal().getValueParameters();
            Intrinsics.checkNotNullExpressionValue(list, "f.original.valueParameters");
            KotlinType type = ((ValueParamDescriptor) CollectionsUtils.single(list)).getType();
            Intrinsics.checkNotNullExpressionValue(type, "f.original.valueParameters.single().type");
            JvmType jvmTypeZ = TypeConverter.toJvmType(type);
            JvmPrimitiveType primitiveType = jvmTypeZ instanceof JvmPrimitiveType ? (JvmPrimitiveType) jvmTypeZ : null;
            // First case, part two: the original parameter erases to the int primitive, and the
            // overridden function belongs to the builtin COLLECTION and takes a parameter that
            // erases to java/lang/Object. For example, a remove(Int) overriding Collection's
            // remove(Object) gets the nullable type.
            if ((primitiveType != null ? primitiveType.kind : null) == PrimitiveKind.INT) {
                FunctionDescriptor functionDescriptor2 = OverriddenFinder.findOverridden(functionDescriptor);
                if (functionDescriptor2 != null) {
                    List list2 = functionDescriptor2.getOriginal().getValueParameters();
                    Intrinsics.checkNotNullExpressionValue(list2, "overridden.original.valueParameters");
                    KotlinType type2 = ((ValueParamDescriptor) CollectionsUtils.single(list2)).getType();
                    Intrinsics.checkNotNullExpressionValue(type2, "overridden.original.valueParameters.single().type");
                    JvmType jvmTypeZ2 = TypeConverter.toJvmType(type2);
                    KotlinClassDescriptor kotlinClassDescriptorI_4 = functionDescriptor2.getContainingDeclaration();
                    Intrinsics.checkNotNullExpressionValue(kotlinClassDescriptorI_4, "overridden.containingDeclaration");
                    if (Intrinsics.areEqual(Classifier.getFqNameUnsafe(kotlinClassDescriptorI_4), BuiltInNames.COLLECTION.toUnsafe()) && (jvmTypeZ2 instanceof JvmObjectType) && Intrinsics.areEqual(((JvmObjectType) jvmTypeZ2).internalName, "java/lang/Object")) {
                        z2 = true;
                    }
                }
            }
        }
        if (!z2) {
            // Second case: f has one value parameter, its containing class has special-builtin
            // info, and that parameter's type is a class with the same fully qualified name as the
            // containing class.
            if (functionDescriptor.getValueParameters().size() == 1) {
                KotlinClassDescriptor kotlinClassDescriptor2 = functionDescriptor.getContainingDeclaration();
                ClassDescriptor kotlinClassDescriptor;
                if (kotlinClassDescriptor2 instanceof ClassDescriptor) {
                    kotlinClassDescriptor = (ClassDescriptor) kotlinClassDescriptor2;
                } else {
                    kotlinClassDescriptor = null;
                }
                if (kotlinClassDescriptor != null) {
                    List list3 = functionDescriptor.getValueParameters();
                    Intrinsics.checkNotNullExpressionValue(list3, "f.valueParameters");
                    DescriptorClassifierHolder descriptorClassifierHolderI = ((ValueParamDescriptor) CollectionsUtils.single(list3)).getType().getConstructor().getDeclarationDescriptor();
                    if (descriptorClassifierHolderI instanceof ClassDescriptor) {
                        classDescriptor = (ClassDescriptor) descriptorClassifierHolderI;
                    }
                    if (classDescriptor != null) {
                        if (SpecialBuiltins.findSpecialInfo(kotlinClassDescriptor) != null && Intrinsics.areEqual(Classifier.getFqName(kotlinClassDescriptor), Classifier.getFqName(classDescriptor))) {
                            i = 1;
                        }
                    }
                }
            }
            // When neither case applies, the declared type is erased unchanged.
            if (i == 0) {
                kotlinTypeType = ((ValueParamDescriptor) valueParameter).getType();
                Intrinsics.checkNotNullExpressionValue(kotlinTypeType, "valueParameterDescriptor.type");
            } else {
                KotlinType kotlinTypeType3 = ((ValueParamDescriptor) valueParameter).getType();
                Intrinsics.checkNotNullExpressionValue(kotlinTypeType3, "valueParameterDescriptor.type");
                kotlinTypeType = KotlinTypeFactory.makeNullable(kotlinTypeType3);
            }
        } else {
            KotlinType kotlinTypeType4 = ((ValueParamDescriptor) valueParameter).getType();
            Intrinsics.checkNotNullExpressionValue(kotlinTypeType4, "valueParameterDescriptor.type");
            kotlinTypeType = KotlinTypeFactory.makeNullable(kotlinTypeType4);
        }
        return TypeConverter.toJvmType(kotlinTypeType);
    }

    /**
     * Builds a TransitionConfig from the optional "sharedElementTransitions" array; a missing or
     * empty array gives an empty config. Each entry becomes one SharedElementTransition in array
     * order, with fromId and toId read as strings. A JSONException from an entry that is not an
     * object is rethrown unchecked, discarding the partial config.
     */
    public static TransitionConfig parseSharedElementTransitions(JSONObject jSONObject) {
        try {
            SharedElementTransition sharedElementTransition;
            Intrinsics.checkNotNullParameter(jSONObject, "json");
            TransitionConfig transitionConfig = new TransitionConfig();
            JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("sharedElementTransitions");
            if (jSONArrayOptJSONArray == null || jSONArrayOptJSONArray.length() == 0) {
                return transitionConfig;
            }
            int length = jSONArrayOptJSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject2 = jSONArrayOptJSONArray.getJSONObject(i);
                SharedElementTransition sharedElementTransition2 = new SharedElementTransition();
                // A null entry still adds a transition, left with its defaults.
                if (jSONObject2 != null) {
                    sharedElementTransition2.fromId = GraphNavigator.optString(jSONObject2, "fromId");
                    sharedElementTransition2.toId = GraphNavigator.optString(jSONObject2, "toId");
                    sharedElementTransition2.duration = com.bumptech.glide.e_2.m1(jSONObject2, "duration");
                    sharedElementTransition2.startDelay = com.bumptech.glide.e_2.m1(jSONObject2, "startDelay");
                    sharedElementTransition2.interpolator = com.bumptech.glide.d_2.H0(jSONObject2);
                    sharedElementTransition = sharedElementTransition2;
                } else {
                    sharedElementTransition = sharedElementTransition2;
                }
                transitionConfig.transitions.add(sharedElementTransition);
            }
            return transitionConfig;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A null JSON object yields a DefaultOption. Otherwise the "light" and "dark" keys are each
     * resolved as a theme color against the context and paired in an IntegerOption.
     */
    public static IntegerOption parseThemedColors(ContextWrapper contextWrapper, JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(contextWrapper, "context");
        return jSONObject != null ? new IntegerOption(TypeConverter.resolveThemeColor(contextWrapper, jSONObject, "light"), TypeConverter.resolveThemeColor(contextWrapper, jSONObject, "dark")) : new DefaultOption();
    }

    /**
     * Splits a class name into a function class kind and a number. The first FunctionClassKind
     * whose package equals packageFqName and whose prefix starts str is chosen, and the rest of
     * the name must be decimal digits. With prefix P, "P12" gives 12, while "P" alone, "P1a" or no
     * matching kind gives null. Digits are accumulated without an overflow check, so very long
     * digit strings wrap around the int range.
     */
    public static ClassIdInfo parseFunctionClassId(String str, KotlinFqName kotlinFqName) {
        Intrinsics.checkNotNullParameter(kotlinFqName, "packageFqName");
        FunctionClassKind[] functionClassKindArrValues = FunctionClassKind.values();
        int kindCount = functionClassKindArrValues.length;
        int i2 = 0;
        FunctionClassKind functionClassKind;
        while (true) {
            if (i2 >= kindCount) {
                functionClassKind = null;
                break;
            }
            functionClassKind = functionClassKindArrValues[i2];
            if ((Intrinsics.areEqual(functionClassKind.packageFqName, kotlinFqName) && StringsKt.startsWith(str, functionClassKind.classNamePrefix, false) ? 1 : 0) != 0) {
                break;
            }
            i2++;
        }
        if (functionClassKind == null) {
            return null;
        }
        String strSubstring = str.substring(functionClassKind.classNamePrefix.length());
        Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String).substring(startIndex)");
        Integer numIntOrNull = null;
        if (strSubstring.length() != 0) {
            // The suffix must consist of decimal digits only
            int length = strSubstring.length();
            int i = 0;
            int i3 = 0;
            while (true) {
                if (i3 >= length) {
                    numIntOrNull = i;
                    break;
                }
                // Subtracting 48, the code of '0', maps '0' to '9' onto 0 to 9. Any other
                // character falls outside that range and stops parsing, which leaves numIntOrNull
                // null.
                int digit = strSubstring.charAt(i3) - 48;
                if (digit < 0 || digit >= 10) {
                    break;
                }
                i = i * 10 + digit;
                i3++;
            }
        }
        if (numIntOrNull != null) {
            return new ClassIdInfo(functionClassKind, numIntOrNull.intValue());
        }
        return null;
    }

    /**
     * Reads a tag field: one byte, plus follow-on bytes when its low five bits are all set (0x1F).
     * A first byte such as 0x30 has low bits 0x10 and gives a one-byte tag. Follow-on bytes are
     * read while isHighBitSet holds and their low seven bits are not all zero; the byte that ends
     * the loop is kept, and end of stream also stops it.
     */
    public static byte[] readTagBytes(ByteArrayInputStream byteArrayInputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // On an empty stream read() returns -1, which would be written as 0xFF. readTlvElement
        // requires two available bytes first, so it never calls this with an empty stream.
        byte b = (byte) byteArrayInputStream.read();
        byteArrayOutputStream.write(b);
        if ((b & 31) == 31) {
            byte b2;
            do {
                int i = byteArrayInputStream.read();
                if (i < 0) {
                    break;
                }
                b2 = (byte) i;
                byteArrayOutputStream.write(b2);
            } while (BytesCodecHelper.isHighBitSet(b2) && (!BytesCodecHelper.isHighBitSet(b2) || (b2 & Byte.MAX_VALUE) != 0));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "tagBAOS.toByteArray()");
        return byteArray;
    }

    @Override
    public void trimMemory(int i) {
    }

    /**
     * The bitmap is recycled at once rather than kept for reuse, so the caller must not use it
     * afterwards.
     */
    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    /**
     * Every request allocates a new bitmap; nothing is reused.
     */
    @Override
    public Bitmap getBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    /**
     * No array is ever supplied; callers always receive null.
     */
    @Override
    public Object acquireArray(int i) {
        return null;
    }

    /**
     * Multiplies the size from BitmapSizer by the factor and rounds to the nearest int, with
     * halves going up: size 100 at 0.125 gives 12.5, returned as 13.
     */
    @Override
    public Object scale(ResourceHandle resourceHandle, float f) throws ReaderException {
        return Integer.valueOf(Math.round(BitmapSizer.getSize(resourceHandle) * f));
    }

    /**
     * Maps a parameter to the originals of the descriptors it overrides, one per entry and in the
     * same order. The casts require the argument to be a TypeParamDescriptor.
     */
    @Override
    public Iterable toIterable(Object obj) {
        ValueParameter valueParameter = (ValueParameter) obj;
        int i = Classifier.initFlag;
        Collection collectionJ = ((TypeParamDescriptor) valueParameter).getOverriddenDescriptors();
        ArrayList arrayList = new ArrayList(IterableSizes.collectionSizeOrDefault(collectionJ, 10));
        Iterator it = collectionJ.iterator();
        while (it.hasNext()) {
            arrayList.add(((TypeParamDescriptor) it.next()).getOriginal());
        }
        return arrayList;
    }

    @Override
    public Bitmap createBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    /**
     * Every throwable, whatever its type, maps to the same ErrorResult built with 3.
     */
    @Override
    public ErrorResult mapError(Throwable th) {
        return new ErrorResult(3);
    }

    /**
     * A null key is rejected, and every other key is reported as not found.
     */
    @Override
    public int indexOf(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "key");
        return -1;
    }

    @Override
    public void clear() {
    }

    /**
     * Does nothing, like unlock below, so the two may be called in any order or number.
     */
    @Override
    public void lock() {
    }

    @Override
    public void unlock() {
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so the original throwable is thrown
        // unchanged. The RuntimeException return type lets callers write throw rethrow(t), which
        // ends the catch block for the compiler.
        throw (T) thrown;
    }
}
