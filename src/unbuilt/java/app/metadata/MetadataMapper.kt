/*
 * Bundles many unrelated one-argument callbacks into one class, picking the body by the fixed
 * value code and running it against the fixed target object. invoke is the single entry point: it
 * casts its argument to the type that code expects and either computes the result inline or
 * forwards to isMappedDeclaration, typeFor or onCompletion, which switch on the same code again.
 * The bodies cover completion handling for stores, futures, continuations and channels, rendering
 * of self-referencing collections and maps, filters over reflected methods and Java members,
 * reflective reading of member annotations, lookup of deserialized classes and package fragments,
 * and erasure of type parameters. No state is kept between calls beyond value and target, so a
 * target of the wrong runtime type fails at the first cast.
 */
package app.metadata

import androidx.room.k0_2
import binaryclass.BinaryClassLoader
import binaryclass.BinaryClassResult
import binaryclass.KotlinClassFile
import binaryclass.MemberVisitor
import builtins.ResolverConstants
import channels.ChannelSender
import collections.CollectionReprHolder
import collections.CollectionUtils
import collections.ListSupport
import collections.MapReprHolder
import collections.SetUtils
import coroutines.ContinuationRef
import deserialization.ClassFinder
import deserialization.ClassKey
import deserialization.DeserializedFragment
import deserialization.LazyResolver
import deserialized.ClassMemberScope
import deserialized.DeserializedClassDescriptor
import descriptors.CallableDescriptor
import descriptors.ClassDescriptor
import descriptors.ModuleDescriptor
import descriptors.PackageMemberDescriptor
import descriptors.ParameterHolder
import descriptors.SourceElement
import descriptors.TypeParameterDescriptor
import descriptorutil.DescriptorUtils
import function.OneArgFunction
import helpers.SupportFunctions
import javaannotations.AnnotationMapper
import javamodel.ClassifierType
import javamodel.JavaAnnotationRef
import javamodel.JavaClassRef
import javareflect.ClassifierTypeImpl
import javareflect.JavaClassHolder
import javareflect.JavaMemberRef
import javareflect.JavaTypeMapper
import javareflect.JavaValueParameter
import javareflect.TypeParameterRef
import javasupport.BuiltinTypeMap
import javasupport.PackageSettings
import javasupport.SignatureSupport
import javatypes.TypeUsageAttributes
import lambda.LambdaBase
import lazyjava.LazyAnnotations
import lazyjava.TypeParameterResolver
import lazymembers.LazyContext
import lazymembers.LazyMemberCopy
import lazymembers.LazyMemberFilter
import lazymembers.LazyTypeParameter
import metadata.TypeTableReader
import names.PackageName
import names.SimpleName
import names.SpecialNames
import primitives.NumberKind
import primitives.PrimitiveKind
import ranges.IndexRange
import refinement.TypeRefinementSupport
import reflection.DeclarationNode
import reflection.ParameterDescriptor
import reflection.ParameterRef
import reflectsupport.AnnotationArgumentReader
import resolution.TypeContext
import resolve.ClassIdResolver
import runtime.AnnotationWrapper
import runtime.JavaClassWrapper
import signatures.QualifierDefaults
import signatures.ScopeBuilder
import support.ClassReflection
import text.StringUtils
import types.CounterHolder
import types.KotlinType
import types.ProjectionFactory
import types.TypeRefiner
import types.TypeSubstitutionKey
import types.TypeSubstitutionMap
import types.TypeSubstitutionSupport
import types.TypeSubstitutor
import utilcollections.CollectorList
import work.AsyncHolder
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.CancellationException

/**
 * Several one-argument callbacks sharing one class; [value] selects the body that runs
 * and [target] is the object that body works on.
 */
class MetadataMapper(@JvmField val value: Int, @JvmField val target: Any?) : LambdaBase(1), OneArgFunction {

    /**
     * Answers whether a callable is one of the mapped declarations. Code 4 requires kind() to
     * equal 1 and the fully qualified name of the containing declaration, cast to ClassDescriptor,
     * to be a key of mutableClasses. Every other code, which from invoke means 7, does not consult
     * the argument and looks up the computed signature of target in signatureMap.
     */
    fun isMappedDeclaration(descriptor: CallableDescriptor): Boolean {
        return when (value) {
            4 -> descriptor.kind() == 1 &&
                ResolverConstants.mutableClasses.containsKey(
                    ClassIdResolver.fqNameOf(descriptor.containingDeclaration() as ClassDescriptor)
                )
            else -> BuiltinTypeMap.signatureMap.containsKey(DescriptorUtils.computeSignature(target as DeclarationNode))
        }
    }

    /**
     * Resolves the type this callback stands for. Code 5 asks the module's builtins for the type
     * named by the primitive kind, and code 17 asks them for the number kind's type. Any other
     * code, 18 from invoke, returns target unchanged without consulting the module.
     */
    fun typeFor(module: ModuleDescriptor): KotlinType {
        return when (value) {
            5 -> module.builtIns().typeByName((target as PrimitiveKind).typeName())
            17 -> module.builtIns().typeOf(target as NumberKind)
            else -> target as KotlinType
        }
    }

    /**
     * Handles a finished job. Code 0 releases a file store, code 1 mirrors the outcome into a
     * future, code 27 resumes a continuation and any other code closes a channel sender; only
     * codes 0 and 1 look at cause.
     */
    fun onCompletion(cause: Throwable?) {
        when (value) {
            0 -> {
                // Only a non-null cause is written as a FinalState; without a cause the store's
                // state is left as it is.
                if (cause != null) {
                    (target as FileDataStore).state.update(FinalState(cause))
                }
                val store = target as FileDataStore
                // The path is removed whether or not there was a cause, always while holding
                // filesLock, which guards the shared activeFiles collection.
                synchronized(FileDataStore.filesLock) {
                    FileDataStore.activeFiles.remove(store.file().absolutePath)
                }
            }
            1 -> {
                val holder = target as AsyncHolder
                // Without a cause the future must already be done; require throws
                // IllegalArgumentException otherwise.
                if (cause == null) {
                    require(holder.future.isDone())
                } else if (cause is CancellationException) {
                    holder.future.cancel(true)
                } else {
                    // Other failures are unwrapped one level: a wrapper whose cause is an
                    // IOException stores that IOException, and an exception without a cause is
                    // stored as is.
                    holder.future.setException(cause.cause ?: cause)
                }
            }
            // Resumes with success regardless of cause, so a failure is not passed on to the
            // continuation.
            27 -> (target as ContinuationRef).resumeWith(Result.success(Unit))
            else -> (target as ChannelSender).close()
        }
    }

    /**
     * Dispatches on value; every branch casts arg to the type its body expects. The return
     * statements inside code 20 leave invoke directly with that value.
     */
    override fun invoke(arg: Any?): Any? {
        return when (value) {
            // Codes 0 and 1 pass the argument on as the completion cause and return Unit.
            0 -> {
                onCompletion(arg as Throwable?)
                Unit
            }
            1 -> {
                onCompletion(arg as Throwable?)
                Unit
            }
            // Renders one collection element; an element that is the collection itself prints as a
            // placeholder so rendering cannot recurse forever, and a null element prints as null
            // through Kotlin's nullable toString.
            2 -> if (arg === (target as CollectionReprHolder<*>)) "(this Collection)" else arg.toString()
            // Renders a map entry as key=value, replacing either side with a placeholder when it
            // is the map itself; an entry with key 1 whose value is the map gives 1=(this Map).
            3 -> {
                val entry = arg as Map.Entry<*, *>
                val map = target as MapReprHolder<*, *>
                val key = entry.key
                val builder = StringBuilder().append(if (key === map) "(this Map)" else key.toString()).append('=')
                val entryValue = entry.value
                builder.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
            }
            4 -> isMappedDeclaration(arg as CallableDescriptor)
            5 -> typeFor(arg as ModuleDescriptor)
            // Decides whether a reflected method is kept: true keeps it. Synthetic methods are
            // always dropped, and classes that are not enums keep every other method.
            6 -> {
                val method = arg as Method
                // Enum classes hide the compiler-generated values() and valueOf(String).
                if (method.isSynthetic) {
                    false
                } else if ((target as JavaClassHolder).klass.isEnum) {
                    val name = method.name
                    // values is dropped only when it takes no parameters; an overload with
                    // parameters stays.
                    if (name == "values") {
                        method.parameterTypes.size != 0
                    } else {
                        // Drops valueOf only for the exact single String parameter list;
                        // valueOf(String, int) or any other name returns true.
                        name != "valueOf" || !Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                    }
                } else {
                    true
                }
            }
            7 -> isMappedDeclaration(arg as CallableDescriptor)
            // Looks up the settings for a package, consulting only entries keyed by the package
            // itself or its direct parent. The root package has no parent, so only an exact root
            // entry can match. Returns null when nothing matches.
            8 -> {
                val fqName = arg as PackageName
                val values = (target as PackageSettings).values
                // Entries for the package itself or its direct parent; the closest one wins.
                var matching: LinkedHashMap<Any?, Any?>? = LinkedHashMap()
                // Matches are copied in the iteration order of values, which decides ties below.
                for (entry in values.entries) {
                    val key = entry.key as PackageName
                    if (fqName != key) {
                        if ((if (fqName.isRoot()) null else fqName.parent()) != key) {
                            continue
                        }
                    }
                    matching!!.put(entry.key, entry.value)
                }
                if (matching!!.isEmpty()) {
                    matching = null
                }
                var result: Any? = null
                if (matching != null) {
                    val iterator = matching.entries.iterator()
                    var best: Map.Entry<Any?, Any?>? = null
                    if (iterator.hasNext()) {
                        best = iterator.next()
                        if (iterator.hasNext()) {
                            // Each candidate is scored by the string length of tail(key, fqName),
                            // and only a strictly shorter score replaces the current best, so on
                            // equal lengths the earlier entry wins. A single match is returned
                            // without scoring.
                            var length = DescriptorUtils.tail(best.key as PackageName, fqName).asString().length
                            do {
                                val candidate = iterator.next()
                                val candidateLength = DescriptorUtils.tail(candidate.key as PackageName, fqName).asString().length
                                if (length > candidateLength) {
                                    best = candidate
                                    length = candidateLength
                                }
                            } while (iterator.hasNext())
                        }
                    }
                    if (best != null) {
                        result = best.value
                    }
                }
                result
            }
            // Maps one Java annotation to a descriptor annotation using the lazy annotations'
            // context and its declaration annotations.
            9 -> {
                val annotation = arg as JavaAnnotationRef
                val annotations = target as LazyAnnotations
                AnnotationMapper.mapAnnotation(annotations.context, annotation, annotations.declarationAnnotations)
            }
            // Resolves a Java type parameter to a lazy descriptor, or to null when the resolver's
            // index map has no entry for it.
            10 -> {
                val typeParameter = arg as TypeParameterRef
                val resolver = target as TypeParameterResolver
                val index = resolver.indices.get(typeParameter) as Int?
                if (index != null) {
                    val context = resolver.context
                    // The child context is built from the parent's components and qualifiers with
                    // this resolver, then extended with the owner's annotations.
                    val childContext = TypeContext(context.components, resolver, context.qualifiers)
                    val owner = resolver.owner
                    val annotatedContext = SupportFunctions.withAnnotations(childContext, owner.annotations())
                    // The declared index is shifted by the resolver's offset: index 1 with offset
                    // 2 gives position 3.
                    LazyTypeParameter(annotatedContext, typeParameter, resolver.offset + index, owner)
                } else {
                    null
                }
            }
            // Keeps a member only when the filter accepts it and it is not an interface
            // redeclaration of one of Object's methods.
            11 -> {
                val member = arg as JavaMemberRef
                if ((target as LazyMemberFilter).filter.invoke(member) as Boolean) {
                    // member() is cast to Method, so any accepted member must be backed by a
                    // reflected method.
                    val declaringClass = (member.member() as Method).declaringClass
                    // Interface declarations of equals, hashCode and toString only redeclare Object's.
                    val objectMethod = declaringClass.isInterface && when (member.name().asString()) {
                        "equals" -> {
                            // equals counts as Object's only when its first parameter's type is a
                            // class reference named java.lang.Object; a missing first parameter or
                            // a type that is not a classifier type keeps the member.
                            val parameter = ListSupport.firstOrNull(member.valueParameters()) as JavaValueParameter?
                            val classifierType = parameter?.type as? ClassifierType
                            if (classifierType == null) {
                                false
                            } else {
                                val classifier = (classifierType as ClassifierTypeImpl).classifier
                                classifier is JavaClassRef &&
                                    (classifier as JavaClassHolder).fqName().asString() == "java.lang.Object"
                            }
                        }
                        "hashCode" -> member.valueParameters().isEmpty()
                        "toString" -> member.valueParameters().isEmpty()
                        else -> false
                    }
                    !objectMethod
                } else {
                    false
                }
            }
            // Builds a copy of the lazy member scope from its own parts; the boolean passed is
            // true exactly when the scope has an outer scope.
            12 -> {
                val scope = target as LazyContext
                LazyMemberCopy(scope.resolverContext, scope, scope.sourceClass, scope.outerScope != null, scope.staticScope)
            }
            13 -> {
                val builder = arg as ScopeBuilder
                // Registers the java/util/Spliterator internal name on the builder, with the
                // standard qualifier defaults in both qualifier arguments.
                builder.addParameter("java/util/" + "Spliterator", QualifierDefaults.standard, QualifierDefaults.standard)
                Unit
            }
            14 -> {
                // Returns the type of the callable's value parameter at the index held by target;
                // a callable with fewer parameters throws IndexOutOfBoundsException.
                val callable: ParameterHolder = arg as CallableDescriptor
                (callable.valueParameters().get((target as ParameterRef).index) as ParameterDescriptor).type()
            }
            // Reads a class through Java reflection and feeds a member visitor: each declared
            // method and constructor becomes a visitMethod call with a built descriptor, followed
            // by its annotations, its parameter annotations and visitEnd. Field annotations are
            // grouped by field signature instead. The visitor fills memberAnnotations and
            // propertyConstants, which are returned together with annotationDefaults.
            15 -> {
                val kotlinClass = arg as KotlinClassFile
                val loader = target as BinaryClassLoader
                val memberAnnotations = HashMap<Any?, Any?>()
                val propertyConstants = HashMap<Any?, Any?>()
                val annotationDefaults = HashMap<Any?, Any?>()
                val visitor = MemberVisitor(loader, memberAnnotations, propertyConstants)
                val klass = (kotlinClass as JavaClassWrapper).klass
                for (method in klass.declaredMethods) {
                    val methodName = SimpleName.identifier(method.name)
                    // The descriptor is each parameter type's descriptor concatenated inside
                    // parentheses, then the return type's, so parameters P and Q with return R
                    // give (PQ)R in descriptor form.
                    val builder = StringBuilder("(")
                    for (parameterType in method.parameterTypes) {
                        builder.append(JavaTypeMapper.descriptorOf(parameterType))
                    }
                    val desc = builder.append(")").append(JavaTypeMapper.descriptorOf(method.returnType)).toString()
                    val methodVisitor = visitor.visitMethod(methodName, desc)
                    // Method annotations go to the loader with the method visitor's annotation
                    // list; a null argument visitor means that annotation's arguments are not
                    // read.
                    for (annotation in method.declaredAnnotations) {
                        val annotationClass = ClassReflection.javaClassOf(ClassReflection.annotationClassOf(annotation))
                        val classId = JavaTypeMapper.classIdOf(annotationClass)
                        val source = AnnotationWrapper(annotation)
                        val argumentVisitor = methodVisitor.owner.loader.loadAnnotation(classId, source, methodVisitor.annotations)
                        if (argumentVisitor != null) {
                            AnnotationArgumentReader.readArguments(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    // Method parameter annotations use the reflected parameter index unchanged.
                    for (index in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[index]) {
                            val annotationClass = ClassReflection.javaClassOf(ClassReflection.annotationClassOf(annotation))
                            val argumentVisitor = methodVisitor.visitParameterAnnotation(
                                index, JavaTypeMapper.classIdOf(annotationClass), AnnotationWrapper(annotation)
                            )
                            if (argumentVisitor != null) {
                                AnnotationArgumentReader.readArguments(argumentVisitor, annotation, annotationClass)
                            }
                        }
                    }
                    // visitEnd is called once per method, after its own and its parameters'
                    // annotations.
                    methodVisitor.visitEnd()
                }
                for (constructor in klass.declaredConstructors) {
                    // Constructors use the special constructor name and always end with )V, the
                    // void return.
                    val constructorName = SpecialNames.constructorName
                    val builder = StringBuilder("(")
                    for (parameterType in constructor.parameterTypes) {
                        builder.append(JavaTypeMapper.descriptorOf(parameterType))
                    }
                    val desc = builder.append(")V").toString()
                    val methodVisitor = visitor.visitMethod(constructorName, desc)
                    for (annotation in constructor.declaredAnnotations) {
                        val annotationClass = ClassReflection.javaClassOf(ClassReflection.annotationClassOf(annotation))
                        val classId = JavaTypeMapper.classIdOf(annotationClass)
                        val source = AnnotationWrapper(annotation)
                        val argumentVisitor = methodVisitor.owner.loader.loadAnnotation(classId, source, methodVisitor.annotations)
                        if (argumentVisitor != null) {
                            AnnotationArgumentReader.readArguments(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    val parameterAnnotations = constructor.parameterAnnotations
                    // An empty annotation array skips both the offset computation and the loop.
                    if (parameterAnnotations.size != 0) {
                        // Leading synthetic parameters have no annotation entries, so indices are shifted.
                        val offset = constructor.parameterTypes.size - parameterAnnotations.size
                        // With 3 parameter types and 2 annotation arrays the offset is 1, so
                        // annotations found at index 0 are reported for parameter 1.
                        for (index in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[index]) {
                                val annotationClass = ClassReflection.javaClassOf(ClassReflection.annotationClassOf(annotation))
                                val argumentVisitor = methodVisitor.visitParameterAnnotation(
                                    index + offset, JavaTypeMapper.classIdOf(annotationClass), AnnotationWrapper(annotation)
                                )
                                if (argumentVisitor != null) {
                                    AnnotationArgumentReader.readArguments(argumentVisitor, annotation, annotationClass)
                                }
                            }
                        }
                    }
                    methodVisitor.visitEnd()
                }
                // Fields do not go through visitMethod; each field's annotations are collected
                // into a fresh list keyed by its name-and-descriptor signature.
                for (field in klass.declaredFields) {
                    val fieldName = SimpleName.identifier(field.name)
                    val desc = JavaTypeMapper.descriptorOf(field.type)
                    val signature = SignatureSupport.fieldSignature(fieldName.asString(), desc)
                    val annotations = ArrayList<Any?>()
                    for (annotation in field.declaredAnnotations) {
                        val annotationClass = ClassReflection.javaClassOf(ClassReflection.annotationClassOf(annotation))
                        val classId = JavaTypeMapper.classIdOf(annotationClass)
                        val source = AnnotationWrapper(annotation)
                        val argumentVisitor = visitor.loader.loadAnnotation(classId, source, annotations)
                        if (argumentVisitor != null) {
                            AnnotationArgumentReader.readArguments(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    // Only a non-empty list is stored, so fields without annotations add no entry
                    // to annotationsBySignature.
                    if (!annotations.isEmpty()) {
                        visitor.annotationsBySignature.put(signature, annotations)
                    }
                }
                BinaryClassResult(memberAnnotations, propertyConstants, annotationDefaults)
            }
            // Appends the argument to the target collector and returns Unit.
            16 -> {
                (target as CollectorList<Any?>).add(arg)
                Unit
            }
            17 -> typeFor(arg as ModuleDescriptor)
            18 -> typeFor(arg as ModuleDescriptor)
            // Finds the package fragment for a name and initializes it with the resolver's
            // components before returning it; null when the resolver finds none.
            19 -> {
                val fqName = arg as PackageName
                val resolver = target as LazyResolver
                val fragment = resolver.findFragment(fqName)
                if (fragment != null) {
                    fragment.initialize(resolver.components)
                    fragment
                } else {
                    null
                }
            }
            // Finds or builds the descriptor for a class id. Class factories are asked first and
            // the first non-null result is returned at once; otherwise blocked ids give null, and
            // class data comes from the key or else from the class data finder, with null when
            // neither has it.
            20 -> {
                val key = arg as ClassKey
                val finder = target as ClassFinder
                val components = finder.components
                for (factory in components.classFactories) {
                    val created = factory.createClass(key.classId)
                    if (created != null) {
                        return created
                    }
                }
                val classId = key.classId
                if (ClassFinder.blockedClasses.contains(classId)) {
                    return null
                }
                val classData = key.classData ?: components.classDataFinder.findClassData(classId) ?: return null
                val nameResolver = classData.nameResolver
                val classProto = classData.classProto
                val metadataVersion = classData.metadataVersion
                val source = classData.source
                val outerClassId = classId.outerClassId()
                // The context depends on nesting: a top-level class gets a new context over a
                // package fragment, a nested class reuses its outer class's context.
                val context = if (outerClassId == null) {
                    // Top-level class: use the first package fragment that may contain it.
                    var fragment: PackageMemberDescriptor? = null
                    // A fragment that is not a DeserializedFragment is taken without checking
                    // names; a deserialized one must list the short class name. With no match the
                    // lookup returns null.
                    for (candidate in SupportFunctions.packageFragments(components.packageFragmentProvider, classId.packageFqName())) {
                        val descriptor = candidate as PackageMemberDescriptor
                        if (descriptor !is DeserializedFragment ||
                            (descriptor.memberScope() as ClassMemberScope).classNames().contains(classId.shortClassName())
                        ) {
                            fragment = descriptor
                            break
                        }
                    }
                    if (fragment == null) {
                        return null
                    }
                    // The new context reads types through the class's own type table and version
                    // requirement table; the last argument is null.
                    finder.components.createContext(
                        fragment,
                        nameResolver,
                        TypeTableReader(classProto.typeTable),
                        SignatureSupport.versionRequirements(classProto.versionRequirementTable),
                        metadataVersion,
                        null
                    )
                } else {
                    // Finding the outer class recurses through findClass, so a.B.C first resolves
                    // a.B; a missing or non-deserialized outer class, or one that does not list
                    // the nested name, gives null.
                    val outerClass = finder.findClass(outerClassId, null) as? DeserializedClassDescriptor ?: return null
                    if (!outerClass.memberScope().classNames().contains(classId.shortClassName())) {
                        return null
                    }
                    outerClass.context
                }
                DeserializedClassDescriptor(context, classProto, nameResolver, metadataVersion, source)
            }
            // Falls back to SourceElement.NONE when the fragment has no container source.
            21 -> (target as DeserializedFragment).containerSource ?: SourceElement.NONE
            // Refines with the given support and returns that refinement's result.
            22 -> (target as TypeRefiner).refine(arg as TypeRefinementSupport).result()
            // Computes the erased upper bound of a type parameter. When its original is already in
            // visitedParameters the fallback type is returned at once, which ends the recursion
            // started below.
            23 -> {
                val key = arg as TypeSubstitutionKey
                val support = target as TypeSubstitutionSupport
                val typeParameter = key.typeParameter
                val attributes = key.attributes
                val usage = attributes as TypeUsageAttributes
                val visited = usage.visitedParameters
                if (visited != null && visited.contains(typeParameter.original())) {
                    support.fallbackType(attributes)
                } else {
                    val defaultType = typeParameter.defaultType()
                    // Type parameters found from the default type are collected into an
                    // insertion-ordered set.
                    val collected = LinkedHashSet<TypeParameterDescriptor>()
                    SupportFunctions.collectTypeParameters(defaultType, defaultType, collected, visited)
                    val capacity = SupportFunctions.mapCapacity(CollectionUtils.sizeOf(collected))
                    // The substitution map is sized by mapCapacity over the collected count, but
                    // never below 16.
                    val substitution = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                    for (parameter in collected) {
                        // Parameters already visited become star projections; the rest are erased
                        // recursively with typeParameter added to the visited set, so a cycle back
                        // to it ends at the check above.
                        val projection = if (visited != null && visited.contains(parameter)) {
                            ProjectionFactory.starProjection(parameter, attributes)
                        } else {
                            val current = usage.visitedParameters
                            val erased = support.eraseTypeParameter(
                                parameter,
                                TypeUsageAttributes.copyDefault(
                                    usage,
                                    0,
                                    false,
                                    if (current != null) SetUtils.plusElement(current, typeParameter) else DescriptorUtils.singletonSet(typeParameter),
                                    null,
                                    47
                                )
                            )
                            k0_2.i(parameter, attributes, support, erased)
                        }
                        substitution.put(parameter.typeConstructor(), projection)
                    }
                    // The substitutor maps each collected parameter's type constructor to its
                    // projection and is applied when computing bounds from the upper bounds.
                    val substitutor = TypeSubstitutor.create(TypeSubstitutionMap(substitution, false))
                    val upperBounds = typeParameter.getUpperBounds()
                    val bounds = support.computeBounds(substitutor, upperBounds, attributes)
                    // With no computed bound the fallback type is returned; more than one throws
                    // IllegalArgumentException, so exactly one bound becomes the result.
                    if (!bounds.elements.isEmpty()) {
                        if (bounds.elements.count != 1) {
                            throw IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds")
                        }
                        ListSupport.first(bounds) as KotlinType
                    } else {
                        support.fallbackType(attributes)
                    }
                }
            }
            // Returns the result of getAndIncrement on the holder's counter; the argument is not
            // used.
            24 -> (target as CounterHolder).counter.getAndIncrement()
            // Returns the part of target covered by the given index range.
            26 -> StringUtils.substring(target as CharSequence, arg as IndexRange)
            // Code 27 goes through onCompletion, which resumes the continuation.
            27 -> {
                onCompletion(arg as Throwable?)
                Unit
            }
            else -> {
                onCompletion(arg as Throwable?)
                Unit
            }
        }
    }
}
